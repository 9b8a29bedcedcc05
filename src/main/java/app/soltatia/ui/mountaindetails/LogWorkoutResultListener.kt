/*
 * Empty marker interface; the challenge sheet looks for it on its parent fragment, then on its
 * host context.
 */
package app.soltatia.ui.mountaindetails

interface LogWorkoutResultListener {
}
