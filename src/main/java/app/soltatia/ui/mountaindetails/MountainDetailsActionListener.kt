/*
 * Declares no members, so it can only serve as a type.
 */
package app.soltatia.ui.mountaindetails

interface MountainDetailsActionListener {
}
