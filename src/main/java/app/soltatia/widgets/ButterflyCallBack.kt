/*
 * Callback that ButterflyView invokes when a log entry fills the last of its 102 paths.
 */
package app.soltatia.widgets

interface ButterflyCallBack {
    fun onAllButterfliesColored()
}
