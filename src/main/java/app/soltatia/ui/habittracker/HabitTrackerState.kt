package app.soltatia.ui.habittracker

import app.soltatia.domain.LogHabitRequest
import app.soltatia.domain.WeekData
import java.time.LocalDateTime

/** One habit's row in a week; [pendingPositions] are the days whose log is still on its way. */
data class HabitItem(
    val data: WeekData,
    var expanded: Boolean = false,
    val pendingPositions: HashSet<Int> = HashSet()
) {
    val habit: WeekData
        get() = data
    /**
     * This is the same set as pendingPositions, not a copy; a change made through either name
     * shows through both.
     */
    val loggedDays: HashSet<Int>
        get() = pendingPositions
}

/** A week of habits; null [habits] is a placeholder week. */
data class HabitWeek(
    val habits: MutableList<HabitItem>?,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    var isInProgress: Boolean = false
)

/** A queued tap on a habit's day. */
data class LogQueueEntry(val viewModel: HabitItem, val isLogged: Boolean, val position: Int)

val LogHabitRequest.isLogged: Boolean
    get() = logged

/** What the habits tab shows. */
sealed class State {
    object Loading : State()
    class WeekLoaded(val week: HabitWeek) : State()
    class WeeksLoaded(val weeks: List<HabitWeek>) : State()
    data class HabitUpdated(val item: HabitItem, val weekPosition: Int) : State()
    /**
     * Each error carries the string resource HabitsFragment shows in a toast.
     */
    sealed class ErrorState(val messageResId: Int) : State() {
        object NoNetwork : ErrorState(app.soltatia.R.string.network_error)
        object Generic : ErrorState(app.soltatia.R.string.error_msg)
    }
}
