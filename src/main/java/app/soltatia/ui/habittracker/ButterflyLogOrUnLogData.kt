/*
 * Holds whether a habit day was logged, its position, color and reset flag.
 */
package app.soltatia.ui.habittracker

data class ButterflyLogOrUnLogData(
    val isLogged: Boolean,
    val position: Int?,
    val colorId: Int,
    val isReset: Boolean = false
)

typealias HabitLogData = ButterflyLogOrUnLogData
