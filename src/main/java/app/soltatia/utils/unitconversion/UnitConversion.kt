/*
 * Declares a generic interface with two type parameters and no members.
 */
package app.soltatia.utils.unitconversion

interface UnitConversion<T, R>
