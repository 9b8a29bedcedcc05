/*
 * Pairs a habit's state with a logged flag and its weekPosition.
 */
package app.soltatia.ui.habittracker

data class LogHabit (
    val viewModel: HabitViewModel,
    val isLogged: Boolean,
    val weekPosition: Int
)
