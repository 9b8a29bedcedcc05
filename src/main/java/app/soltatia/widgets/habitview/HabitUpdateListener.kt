/*
 * Declares HabitUpdateListener as an empty interface, which EnergyBarView accepts and stores.
 */
package app.soltatia.widgets.habitview

interface HabitUpdateListener
