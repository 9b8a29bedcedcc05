/*
 * Loads weekly habit records through one use case, logs or unlogs habits through another, and
 * publishes the results as LiveData and one-shot state events. Each loaded week goes through
 * buildWeekState, which copies every habit's positions into _habitUpdates, adds ranked positions
 * to _filledButterflies and _butterflies, and returns a HabitWeek. Log requests join a queue that
 * one coroutine at a time drains: it picks a position with findFreeId, sends the request, then
 * updates the shared position sets in applyHabitLog. The fetchingData flag stops loadWeek and
 * loadWeeks from overlapping, and their shown success and failure paths reset it.
 */
package app.soltatia.ui.habittracker

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.domain.LogHabitRequest
import app.soltatia.domain.WeekData
import app.soltatia.extensions.getCheckboxColor
import app.soltatia.extensions.launchWithHandler
import app.soltatia.utils.EventLiveData
import base.BaseViewModel
import logging.ErrorLogger
import javax.inject.Inject
import kotlinx.coroutines.Job
import model.Result
import usecase.HabitRecordUseCase
import usecase.HabitStreakUseCase
import datetime.formatForApi
import app.display.parseIsoDateTime
import app.display.startOfWeek
import app.display.startOfWeekMinusWeeks
import java.time.LocalDateTime
import java.time.temporal.ChronoField
import java.util.Locale

class HabitTrackerViewModel @Inject constructor(
    private val getWeeklyHabitsUseCase: HabitRecordUseCase,
    private val logHabitUseCase: HabitStreakUseCase,
) : BaseViewModel() {

    /**
     * Names are stored lowercased with the default locale, and habitNames builds a new array on
     * each read.
     */
    private val _habitNames: HashSet<String> = hashSetOf()
    val habitNames: Array<String>
        get() = _habitNames.toTypedArray()
    /**
     * Each pair holds a habit's positions and the colour resource derived from its rank.
     */
    private val _weeklyHabitsLiveData = MutableLiveData<List<Pair<List<Int>, Int>>>()
    val weeklyHabits: LiveData<List<Pair<List<Int>, Int>>>
        get() = _weeklyHabitsLiveData
    private val _logHabitLiveData = MutableLiveData<HabitLogData>()
    val logResults: LiveData<HabitLogData>
        get() = _logHabitLiveData
    /**
     * Pairs are appended in storeWeekData and removed in removeHabit; the same list object is
     * posted to _weeklyHabitsLiveData.
     */
    private var _butterflies: MutableList<Pair<List<Int>, Int>> = ArrayList()
    /**
     * Starting with 0 makes position 0 count as taken, so findFreeId never returns 0.
     */
    private val _filledButterflies = hashSetOf(0)
    /**
     * Keyed by the holder position of the last successful log for that row; emptied when a habit
     * is removed.
     */
    private var _filledWeeksCache = HashMap<Int, ArrayList<WeekData>>()
    private val _stateEvent = EventLiveData<State>()
    val state: LiveData<State> = _stateEvent
    private var fetchingData = false
    private var handleLogsJob: Job? = null
    /**
     * FIFO queue of log requests waiting for handleLogsJob.
     */
    private val handleLogs: MutableList<LogQueueEntry> = ArrayList()
    /**
     * Habit id mapped to a mutable copy of its positions; the last entry is the position released
     * when a habit is unlogged.
     */
    private val _habitUpdates = HashMap<String, MutableList<Int>>()

    /**
     * The network case is chosen by matching the failure message text, not the exception type.
     */
    private fun mapError(failure: Result.Failure): State.ErrorState {
        ErrorLogger.e(failure.tag, failure.message)
        return if (failure.message.contains("java.net.UnknownHostException")) {
            State.ErrorState.NoNetwork
        } else {
            State.ErrorState.Generic
        }
    }

    /**
     * A null success value counts as an empty list. The week bounds come from the first record's
     * weekInfo, or fall back to currentWeek and six days later. On failure it clears fetchingData,
     * posts an error and returns null so callers can stop.
     */
    private fun buildWeekState(currentWeek: LocalDateTime, result: Result<List<WeekData>?>) : HabitWeek? {
        return when (result) {
            is Result.Success -> {
                val data = result.value ?: listOf()
                cacheWeeks(data)
                val habits = data.map {
                    _habitNames.add(it.name.lowercase(Locale.getDefault()))
                    HabitItem(it)
                }.sortedWith(HabitOrderComparator()).toMutableList()
                val item = data.firstOrNull()
                return HabitWeek(
                    habits,
                    item?.weekInfo?.startDate?.let { it.parseIsoDateTime() } ?: currentWeek,
                    item?.weekInfo?.endDate?.let { it.parseIsoDateTime() } ?: currentWeek.plusDays(6),
                    false
                )
            }
            is Result.Failure -> {
                fetchingData = false
                _stateEvent.value = mapError(result)
                null
            }
        }
    }

    private fun postFailure(failure: Result.Failure) {
        _stateEvent.value = mapError(failure)
    }

    private fun clearWeekCache() {
        _filledWeeksCache.clear()
    }

    /**
     * Every week's positions go into _habitUpdates, but only weeks with a rank add to the filled
     * set and the colour pairs.
     */
    private fun cacheWeeks(data: List<WeekData>) {
        data.forEach { week ->
            _habitUpdates[week.id] = week.positions.toMutableList()
            if (week.rank != null) {
                storeWeekData(week.positions, getCheckboxColor(week.rank))
            }
        }
        _weeklyHabitsLiveData.value = _butterflies
    }

    private fun storeWeekData(positions: List<Int>, colorResId: Int) {
        _filledButterflies.addAll(positions)
        _butterflies.add(Pair(positions, colorResId))
    }

    /**
     * With retry set, Loading is posted even when a fetch is running and the call then returns.
     * The extra empty week comes from startOfWeekMinusWeeks(1), not from date.
     */
    fun loadWeek(date: LocalDateTime, retry: Boolean, loadPreviousWeek: Boolean = false) {
        if (retry) _stateEvent.value = State.Loading
        if (fetchingData) return

        fetchingData = true
        viewModelScope.launchWithHandler {
            val state = getWeeklyHabitsUseCase(
                HabitRecordUseCase.Params(date.formatForApi(withTime = false))
            ).let {
                buildWeekState(date, it)
            } ?: run {
                fetchingData = false
                return@launchWithHandler
            }
            _stateEvent.value = State.WeekLoaded(state)
            if (loadPreviousWeek) {
                _stateEvent.value = State.WeekLoaded(
                    HabitWeek(
                        null,
                        startOfWeekMinusWeeks(1),
                        startOfWeekMinusWeeks(1).plusDays(6)
                    )
                )
            }

            fetchingData = false
        }
    }

    /**
     * Loading is posted before the guard, so a call made while fetching still shows Loading.
     */
    fun loadWeeks() {
        _stateEvent.value = State.Loading
        if (fetchingData) return

        fetchingData = true
        var currentWeek = startOfWeek()
        viewModelScope.launchWithHandler {
            val state1 = getWeeklyHabitsUseCase(
                HabitRecordUseCase.Params(currentWeek.formatForApi(withTime = false))
            ).let {
                buildWeekState(currentWeek, it)
            } ?: run {
                fetchingData = false
                return@launchWithHandler
            }

            // If this second request fails, buildWeekState has already posted an error and cleared
            // fetchingData, and state2 is null.
            currentWeek = startOfWeekMinusWeeks(1)
            val state2 = getWeeklyHabitsUseCase(
                HabitRecordUseCase.Params(currentWeek.formatForApi(withTime = false))
            ).let {
                buildWeekState(currentWeek, it)
            }

            val weeks = ArrayList<HabitWeek>()
            if (state2 != null && !state2.habits.isNullOrEmpty()) {
                // Empty placeholder week placed before the previous week
                weeks.add(
                        HabitWeek(
                                null,
                                currentWeek
                                        .with(ChronoField.DAY_OF_WEEK, 1).minusWeeks(1),
                                currentWeek
                                        .with(ChronoField.DAY_OF_WEEK, 1).minusWeeks(1).plusDays(6))
                )
                weeks.add(state2)
            }
            // The result is placeholder, previous, current when the previous week has habits;
            // otherwise just the current week, or an empty list if it has no habits.
            if (weeks.isEmpty()) {
                if (!state1.habits.isNullOrEmpty()) weeks.add(state1)
            } else {
                weeks.add(state1)
            }

            _stateEvent.value = State.WeeksLoaded(weeks)
            fetchingData = false
        }
    }

    // Binary search for the first index in the sorted list whose value differs from the index
    private fun searchFreeId(array: List<Int>, i: Int, j: Int): Int {
        // Needs distinct ascending values. Example: [0,1,2,5] with i=0, j=3 checks mid 1, then
        // range 2..3 with mid 2, then 3..3 where array[3]=5, returning 3. If every value equals
        // its index, it returns the size.
        return if (i > j) {
            j + 1
        } else if (i != array[i]) {
            i
        } else {
            val mid = (i + j) / 2
            if (array[mid] == mid) {
                searchFreeId(array, mid + 1, j)
            } else
                searchFreeId(array, i, mid)
        }
    }

    private fun findFreeId(): Int {
        // Sorting the set gives the distinct ascending input searchFreeId needs; with only 0
        // filled the search returns 1.
        val firstEmptyIndexRecorded = searchFreeId(_filledButterflies.sorted(), 0, _filledButterflies.size - 1)
        // Any free index above 102 is replaced by 1.
        if (firstEmptyIndexRecorded <= 102) return firstEmptyIndexRecorded
        return 1
    }

    /**
     * Logging with a position marks it filled and appends it to the habit's list. Unlogging
     * removes it from both. The colour sent in HabitLogData comes from the request's rank.
     */
    private fun applyHabitLog(request: LogHabitRequest) {
        if (request.isLogged && request.position != null) {
            _filledButterflies.add(request.position)
            _habitUpdates[request.habitId]?.add(request.position)
        } else if (!request.isLogged) {
            _habitUpdates[request.habitId]?.remove(request.position)
            _filledButterflies.remove(request.position)
        }
        _logHabitLiveData.value = HabitLogData(request.isLogged, request.position, getCheckboxColor(request.rank))
    }

    /**
     * Entries added while the job is suspended in the use case are picked up by the same loop; a
     * new job starts only when none is active.
     */
    fun logHabit(viewModel: HabitItem, isLogged: Boolean, position: Int) {
        handleLogs.add(LogQueueEntry(viewModel, isLogged, position))
        Log.d("TESt", "Adding habit log..")
        if (handleLogsJob == null || !(handleLogsJob!!.isActive)) {
            Log.d("TESt", "Launching habit log..")
            handleLogsJob =
                    viewModelScope.launchWithHandler {
                        while (handleLogs.isNotEmpty()) {
                            Log.d("TESt", "New habit log..")
                            val habitLog = handleLogs.first()
                            handleLogs.removeFirst()
                            val habitId = habitLog.viewModel.data.id
                            val holderPos = habitLog.position
                            val weekId = habitLog.viewModel.data.weekInfo?.id
                            // A missing rank is sent as 0.
                            val rank = habitLog.viewModel.data.rank ?: 0

                            // Unlogging frees the habit's last recorded position; it is null when
                            // the habit id is not in _habitUpdates.
                            val habitPosition = if (habitLog.isLogged) {
                                findFreeId()
                            } else {
                                _habitUpdates[habitId]?.last()
                            }

                            val request = LogHabitRequest(habitId, holderPos, habitLog.isLogged, weekId, rank, habitPosition)
                            val result = logHabitUseCase(request)
                            when (result) {
                                is Result.Success -> {
                                    Log.d("TESt", "success result..")
                                    result.value?.let { data ->
                                        _filledWeeksCache[holderPos] = data.weekData as ArrayList<WeekData>
                                        applyHabitLog(request)
                                        // The matching record replaces the item's data, and the
                                        // holder position is removed from pendingPositions in
                                        // place, so the original item's collection changes too.
                                        data.weekData.firstOrNull { wk -> wk.id == habitLog.viewModel.data.id }?.let {
                                            _stateEvent.value = State.HabitUpdated(
                                                habitLog.viewModel.copy(
                                                    data = it,
                                                    pendingPositions = habitLog.viewModel.pendingPositions.apply { remove(holderPos) }
                                                ),
                                                holderPos
                                            )
                                        }
                                    }
                                }
                                is Result.Failure -> {
                                    Log.d("TESt", "error result..")
                                    postFailure(result)
                                    // The item keeps its old data, but its pending holder position
                                    // is still cleared.
                                    _stateEvent.value = State.HabitUpdated(
                                        habitLog.viewModel.copy(
                                            pendingPositions = habitLog.viewModel.pendingPositions.apply { remove(holderPos) }
                                        ),
                                        holderPos
                                    )
                                }
                            }
                        }
            }
        }
    }

    fun removeHabit(name: String?, data: HabitItem?) {
        // HabitLogData is posted with its last flag set, before any of the state below changes.
        _logHabitLiveData.value = HabitLogData(true, 0, R.color.white, true)
        name?.apply { _habitNames.remove(this.lowercase(Locale.getDefault())) }
        // Only the filled set is updated; _habitUpdates keeps the removed habit's entry.
        data?.apply { _filledButterflies.removeAll(data.data.positions) }
        // A pair is removed only when both its position list and its rank colour are equal to this
        // habit's.
        data?.apply { _butterflies.removeIf { it.first == data.data.positions && it.second == data.data.rank?.let { r -> getCheckboxColor(r) } } }
        // Removing a habit empties the whole weeks cache, not only the entries of that habit.
        data?.apply { clearWeekCache() }
    }

    private class HabitOrderComparator: Comparator<HabitItem> {
        override fun compare(p0: HabitItem?, p1: HabitItem?): Int {
            // Swapping the arguments puts later createdAt values first; a null item throws.
            return compareValues(p1!!.data.createdAt, p0!!.data.createdAt)
        }
    }
}
