/*
 * Backs the all-workouts screen by pushing every outcome into the single state LiveData, so each
 * new value replaces the previous one. refresh resets the state to Initial, starts the
 * active-challenge check in its own block, reads tracker status, then reloads the first page of
 * workouts. loadWorkouts fetches 30 activities per page, sorts them newest first, and hands them
 * to buildWorkoutList, which groups them under date-bucket separators. deleteWorkout calls refresh
 * after a successful delete.
 */
package app.soltatia.ui.profile.allworkouts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.domain.Activity
import app.soltatia.domain.ChallengeIdsRequest
import app.soltatia.extensions.getFailureOrNull
import app.soltatia.extensions.getSuccessOrNull
import app.soltatia.extensions.launchWithHandler
import base.BaseViewModel
import app.usecases.GetChallengesByActivityUseCase
import javax.inject.Inject
import logging.ErrorLogger
import app.soltatia.repository.ActivitySyncRepository
import model.Result
import usecases.user.UserSummaryUseCase
import app.sync.usecases.AutoSyncResetUseCase
import app.team.usecase.RefreshTeamsUseCase
import app.display.isOngoing
import app.display.isSameDayOfYear
import app.display.isSameMonth
import app.display.isSameWeekOfYear
import app.display.parseIsoDateTime

/**
 * View model responsible for managing workout activities.
 */
class AllWorkoutsViewModel @Inject constructor(
    private val activityRepo: ActivitySyncRepository,
    private val refreshTeamsUseCase: RefreshTeamsUseCase,
    private val getTeamsUseCase: UserSummaryUseCase,
    private val getUserActiveTrackersUseCase: AutoSyncResetUseCase,
    private val deleteWorkoutForMultipleChallengesUseCase: GetChallengesByActivityUseCase,
) : BaseViewModel() {

    /**
     * Next page to fetch when appending; it advances only after a full page of 30 arrives.
     */
    private var pageIndex: Int = 1
    private var mutableState = MutableLiveData<WorkoutsUiState?>()
    val state: LiveData<WorkoutsUiState?> = mutableState

    private suspend fun loadSyncStatus() {
        when (val result = getUserActiveTrackersUseCase.reset()) {
            is Result.Success -> {
                // If the success value is null, the state is set to null.
                mutableState.value = result.value?.run {
                    when {
                        // Fitbit is checked first, so when both trackers are active the Fitbit
                        // message is shown.
                        fitbitActive -> WorkoutsUiState.ConnectedWearable(R.string.syncing_with_fitbit)
                        garminActive -> WorkoutsUiState.ConnectedWearable(R.string.syncing_with_garmin)
                        else -> WorkoutsUiState.Empty
                    }
                }
            }
            is Result.Failure -> ErrorLogger.d(result.exception)
        }
    }

    private fun showUnknownError() {
        mutableState.value = WorkoutsUiState.ErrorMessage(R.string.error_unknown_error)
    }

    private fun buildWorkoutList(activities: List<Activity>, isReplace: Boolean) {
        val uiEntities = mutableListOf<WorkoutListItem>()

        // Activities whose challengesMetadataList is null or empty are left out of the list.
        activities.filterNot { it.challengesMetadataList.isNullOrEmpty() }.forEach { activity ->
            val date = activity.startDate.parseIsoDateTime()
            // The first matching bucket wins, so an activity from today gets Today rather than
            // This week.
            val dateLabel = when {
                date.isSameDayOfYear() -> R.string.today
                date.isSameWeekOfYear() -> R.string.this_week
                date.isSameMonth() -> R.string.this_month
                else -> R.string.older
            }

            // Adds each label only once, and only within this call's list; because the input is
            // sorted newest first, the headers come out in bucket order.
            if (uiEntities.none { it is WorkoutListItem.SeparatorItem && it.labelResId == dateLabel }) {
                // The separator takes the id of the first activity in its group.
                uiEntities.add(WorkoutListItem.SeparatorItem(activity.id, dateLabel))
            }

            uiEntities.add(WorkoutListItem.WorkoutItem(activity))
        }
        val data = uiEntities
        mutableState.value = WorkoutsUiState.UpdateWorkoutList(data, isReplace)
    }

    fun refresh() {
        mutableState.value = WorkoutsUiState.Initial

        // checkActiveChallenges starts its own launchWithHandler block, so loadSyncStatus does not
        // wait for it.
        launchWithHandler(viewModelScope) {
            checkActiveChallenges()
            loadSyncStatus()
            loadWorkouts(true)
        }
    }

    fun checkActiveChallenges() {
        launchWithHandler(viewModelScope) {
            refreshTeamsUseCase.execute()
            when (val result = getTeamsUseCase.execute(true)) {
                is Result.Success -> {
                    // True if any team's most recent challenge is ongoing; a null team list gives
                    // false.
                    val hasTeams = result.value?.any { it.data.mostRecentChallenge?.isOngoing() == true } ?: false
                    mutableState.value = WorkoutsUiState.HasActiveChallenges(hasTeams)
                }
                is Result.Failure -> ErrorLogger.d(result.exception)
            }
        }
    }

    fun deleteWorkout(activity: Activity, challengeIds: List<String>) {
        launchWithHandler(viewModelScope) {
            // With no id, it returns before Submitting is posted and nothing is requested.
            val activityId = activity.id ?: return@launchWithHandler
            mutableState.postValue(WorkoutsUiState.Submitting)
            val request = ChallengeIdsRequest(challengeIds)
            val result = deleteWorkoutForMultipleChallengesUseCase.execute(GetChallengesByActivityUseCase.Params(activityId, request))
            // On success, it emits ChallengeAddRequest and then calls refresh, which sets the
            // state to Initial.
            if (result.getSuccessOrNull() != null) {
                mutableState.value = WorkoutsUiState.ChallengeAddRequest(activity, challengeIds)
                refresh()
            }
            if (result.getFailureOrNull() != null) {
                mutableState.value = WorkoutsUiState.ErrorMessage(R.string.error_unknown_error)
            }
        }
    }

    fun loadWorkouts(replace: Boolean = false) {
        launchWithHandler(viewModelScope) {
            // replace always fetches page 1; otherwise the stored page is used. For example, with
            // 3 stored and 30 items returned, the field becomes 4.
            val pageIndex = if (replace) 1 else pageIndex

            // Pages hold 30 workouts; a shorter page means the end of the list
            when (val result = activityRepo.fetchActivities(30, pageIndex)) {
                is Result.Success -> {
                    result.value.run {
                        // The qualifier is needed because the local pageIndex shadows the field. A
                        // page shorter than 30 emits EndOfList, and UpdateWorkoutList still
                        // follows it.
                        if (orEmpty().size == 30) this@AllWorkoutsViewModel.pageIndex = pageIndex + 1
                        else mutableState.value = WorkoutsUiState.EndOfList
                    }

                    // Sorted by startDate in descending order, so the date separators follow
                    // newest first.
                    val data = result.value.orEmpty().sortedWith { o1, o2 -> compareValues(o2.startDate, o1.startDate) }
                    buildWorkoutList(data, replace)
                }
                is Result.Failure -> showUnknownError()
            }
        }
    }

    companion object
}
