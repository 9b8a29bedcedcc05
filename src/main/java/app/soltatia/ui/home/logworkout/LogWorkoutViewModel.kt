package app.soltatia.ui.home.logworkout

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.soltatia.R
import app.soltatia.data.remote.api.ExerciseApis
import app.soltatia.domain.Activity
import app.soltatia.domain.ActivitySyncTeams
import app.soltatia.domain.CalcRepsRequest
import app.soltatia.domain.Exercise
import app.soltatia.domain.User
import app.soltatia.extensions.getFailureOrNull
import app.soltatia.extensions.getSuccessOrNull
import app.soltatia.extensions.launchWithHandler
import app.soltatia.managers.FirebaseStorageManager
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.ActivityMetsRepository
import app.soltatia.utils.EventLiveData
import app.soltatia.utils.loggingworkout.LogWorkoutUtils
import app.soltatia.utils.loggingworkout.UserGender
import app.soltatia.utils.loggingworkout.WorkoutEfforts

import app.team.usecase.RefreshTeamsUseCase

import app.sync.usecases.ActivitySyncUseCase

import usecases.activity.LogWorkoutUseCase
import usecases.user.UserStatusUseCase
import usecases.user.UserSummaryUseCase

import base.BaseViewModel

import logging.ErrorLogger

import app.display.isOngoing

import genders.fromStringRepresentation

import entity.toUser

import model.Result

import javax.inject.Inject

class LogWorkoutViewModel @Inject constructor(
    private val firebaseStorageManager: FirebaseStorageManager,
    private val logWorkoutForMultipleTeamsUseCase: LogWorkoutUseCase,
    private val getUserTeamsUseCase: UserSummaryUseCase,
    private val getUserUseCase: UserStatusUseCase,
    private val refreshTeamsUseCase: RefreshTeamsUseCase,
    private val exerciseActivityUtils: ActivityMetsRepository,
    private val autoSyncLogWorkoutUseCase: ActivitySyncUseCase,
    private val exerciseApis: ExerciseApis
) : BaseViewModel() {

    private var isSync: Boolean = false
    private var isRepChallenge: Boolean = false
    private var user: User? = null
    private var recordId: String? = null

    private val selectedTeams = hashMapOf<Team, Boolean>()
    private val eventLiveData = EventLiveData<LogWorkoutState>()

    private var workoutData = LogWorkoutData()
    private var workoutTypes: List<LogWorkoutUtils.WorkoutType> = listOf()
    val state: LiveData<LogWorkoutState> get() = eventLiveData

    init {
        loadUser()
        loadWorkoutTypes()
        loadTeams()
    }

    fun setup(teamId: String?, recordId: String?, _teamId: String?, isRepChallenge: Boolean, isAutoSync: Boolean) {
        this.recordId = recordId
        // A fresh LogWorkoutData drops any earlier input. The first non-null of the two team ids
        // is kept.
        workoutData = LogWorkoutData(teamId = teamId ?: _teamId)
        isSync = isAutoSync
        this.isRepChallenge = isRepChallenge
        // Idle is posted first in sync mode so that an event from a previous session is not shown
        // again.
        if (isSync) {
            eventLiveData.post(LogWorkoutState.Idle)
        }
        postUpdate()
    }

    /**
     * Posts Loading before the coroutine starts, so the UI shows progress during the photo upload
     * and rep calculation. canSubmit() is not re-checked here, so callers must gate on the last
     * UpdateData.
     */
    fun submit(currentContext: Context) {
        eventLiveData.post(LogWorkoutState.Loading(isSync))
        submitWorkout(currentContext)

    }

    private fun createLogWorkoutParams(
        teamId: String?, workoutType: LogWorkoutUtils.WorkoutType?, duration: Long,
        calories: Double, exercise: Exercise?, photoUrl: String?, intensityLevel: Int?,
        message: String?, feelScale: Int?, reps: Double?, weight: Double?
    ): LogWorkoutUseCase.LogWorkoutParams {
        val selName = workoutType?.name ?: (exercise?.name ?: "")

        return LogWorkoutUseCase.LogWorkoutParams(
            selName,
            duration,
            calories,
            exercise?.id,
            photoUrl,
            teamId,
            selectedTeamIds(),
            intensityLevel,
            message,
            feelScale,
            reps,
            weight
        )
    }

    private suspend fun estimateReps(): Double? {
        val exerciseType = workoutData.exercise
        // Sport exercises treat the amount as the rep count, and it was already copied into reps.
        // Other rep-challenge exercises ask the server to convert. The same weight is sent as both
        // weight and machine load. Outside rep challenges no reps are sent.
        return if (isRepChallenge && (exerciseType?.isSport == true)) {
            // Handle sport-type exercises
            workoutData.reps?.toDouble() ?: 0.0
        } else if (isRepChallenge) {
            // Handle other types of exercises
            exerciseApis.calculateReps(
                CalcRepsRequest(
                    type = exerciseType?.type,
                    reps = workoutData.reps ?: 0,
                    weight = workoutData.weight ?: 0.0,
                    machineLoad = workoutData.weight ?: 0.0,
                    durationHours = (workoutData.duration / 60).toInt(),
                    durationMinutes = (workoutData.duration % 60).toInt()
                )
            )
        } else {
            // Default return value if conditions are not met
            null
        }
    }

    private fun loadTeams() {
        launchWithHandler(viewModelScope) {
            val userTeams = getUserTeamsUseCase.execute(true)
            when (userTeams) {
                is Result.Success -> {
                    val ongoingTeams = (userTeams.data ?: emptyList()).filter { team ->
                        team.data.mostRecentChallenge?.isOngoing() == true
                    }
                    // Only ongoing challenges whose rep-challenge flag matches this screen are
                    // listed. setup() must run before this coroutine reads isRepChallenge, or the
                    // filter uses false.
                    val filteredTeams = ongoingTeams.filter { it.data.mostRecentChallenge?.isRepChallenge == isRepChallenge }
                    filteredTeams.forEach {
                        selectedTeams[it] = false
                    }
                    eventLiveData.post(LogWorkoutState.UpdateChallengeList(
                        filteredTeams.map { team ->
                            ChallengeSwitchViewModel(team.data.name, team)
                        }
                    ))
                    // The loaded teams decide whether saving (or syncing) may start.
                    postUpdate()
                }
                is Result.Failure -> {
                    ErrorLogger.error(userTeams.exception)
                }
            }
        }
    }

    private fun loadUser() {
        launchWithHandler(viewModelScope) {
            user = getUserUseCase.run()?.toUser()
        }
    }

    private fun loadWorkoutTypes() {
        launchWithHandler(viewModelScope) {
            exerciseActivityUtils.loadActivityMets()?.sortedWith { first, second ->
                compareValues(first.name, second.name)
            }?.toMutableList()?.let { list ->
                val others = list.first { it.name == "Others" }
                list.remove(others)
                list.add(others)
                workoutTypes = list
            }
        }
    }

    /**
     * Returns null until both an effort and a workout type are chosen. The user may still be null
     * if loadUser has not finished, so the defaults apply.
     */
    private fun estimateEnergy(): Long? {
        return workoutData.intensityLevel?.let { efforts ->
            workoutData.workoutType?.let {
                // Missing or unknown gender falls back to PREFER_NOT_TO_SAY. The user's weight,
                // when known, overrides that gender's default weight. For example, 72500 grams
                // becomes 72.5 kg.
                val gender = fromStringRepresentation(user?.gender ?: "")
                    ?: UserGender.PREFER_NOT_TO_SAY
                val userWeightKg: Double = user?.weightInGrams?.div(1000) ?: gender.weight

                // Estimate the burned energy from the workout type, duration and effort
                it.calculateEnergy(workoutData.duration, userWeightKg, efforts)
            }
        }
    }

    /** Returns the ids of the selected teams */
    private fun selectedTeamIds(): List<String> {
        // With syncAll on, every loaded team is used whatever its switch says. Otherwise only
        // switched-on teams are used. Teams from loadTeams start switched off, so an empty list is
        // possible.
        val list = (if (workoutData.syncAll) selectedTeams else selectedTeams.filter { it.value })
        return list.map { it.key.data.id }
    }

    private suspend fun handleTeamsResult(result: Result<List<Activity>>) {
        // A success is shown only after the teams refresh succeeds. first() throws if the use case
        // returns an empty list.
        result.getSuccessOrNull()?.let {
            val isSuccess = refreshTeamsUseCase.refresh()
            if (isSuccess) {
                eventLiveData.post(
                    LogWorkoutState.ShowActivity(
                        it.first(),
                        isSync
                    )
                )
            } else {
                eventLiveData.post(LogWorkoutState.Error("Could not refresh teams"))
            }
        }
        result.getFailureOrNull()?.let {
            eventLiveData.post(LogWorkoutState.Error(it.message))
        }
    }

    /** Checks if visible input has a valid value */
    private fun isInputValid(): Boolean {
        // Rep challenges need an exercise, reps from 1 to 49,999, weight under 1000 for weighted
        // or machine exercises, and a positive duration for sport-type exercises. Other challenges
        // need a duration, effort, type, and energy strictly between 0 and 10000.
        return if (isRepChallenge) {
            (workoutData.exercise?.let {
                (!it.isWeightedOrMachine || (workoutData.weight ?: 0.0) < 1000.0) &&
                ((!it.isSportType || workoutData.duration > 0) && workoutData.reps != null &&
                (workoutData.reps ?: 0) > 0) && (workoutData.reps ?: 0) < 50_000
            } ?: false)
        } else {
            workoutData.duration > 0L && workoutData.intensityLevel != null &&
                workoutData.workoutType != null &&
                    (workoutData.energy ?: 0.0 > 0.0) && (workoutData.energy ?: 0.0) < 10000.0
        }
    }

    private fun canSubmit(): Boolean {
        // Auto-sync skips input checks, because only teams, message, photo and feel scale are
        // sent.
        return if (isSync) {
            selectedTeamIds().isNotEmpty()
        } else {
            selectedTeamIds().isNotEmpty() && isInputValid() &&
                    (workoutData.workoutMessage?.length ?: 0) <= 240
        }
    }

    private suspend fun submitLog(params: LogWorkoutUseCase.LogWorkoutParams) {
        @Suppress("UNCHECKED_CAST") val result = logWorkoutForMultipleTeamsUseCase(params) as Result<List<Activity>>
        handleTeamsResult(result)
    }

    private fun submitWorkout(currentContext: Context) {
        launchWithHandler(viewModelScope) {
            // Snapshots workoutData, so edits made while the upload and reps request are suspended
            // do not mix into this submission.
            val workoutData = workoutData
            val photoUrl: String? = uploadPhoto(workoutData.workoutUri, currentContext)
            ErrorLogger.log("workout photo url in firebase is $photoUrl")
            val estimatedReps = estimateReps()
            // A typed energy above zero wins. Otherwise the estimate from type, duration and
            // effort is used, and if that cannot be made, 0.0 is sent.
            val calories = workoutData.energy?.takeIf { it > 0 }
                ?: (estimateEnergy()?.toDouble() ?: 0.0)
            val params = createLogWorkoutParams(
                workoutData.teamId,
                workoutData.workoutType,
                workoutData.duration,
                calories,
                workoutData.exercise,
                photoUrl,
                workoutData.intensityLevel?.effortsValue,
                workoutData.workoutMessage,
                workoutData.feelScale,
                estimatedReps,
                workoutData.weight
            )
            submitLog(params)
        }
    }

    /**
     * These limits shape only the error flags and hints. The checks that decide submission are in
     * isInputValid(), where reps of exactly 50,000 and energy of exactly 10000 already fail.
     */
    private fun postUpdate(isRepsLoading: Boolean = false) {
        val repsLimit = 50_000
        val energyLimit = 10000.0
        val showMaxError = if (isRepChallenge) {
            workoutData.reps?.let { it > repsLimit } == true
        } else {
            workoutData.energy?.let { it > energyLimit } == true
        }
        eventLiveData.post(
            LogWorkoutState.UpdateData(
                workoutData,
                canSubmit(), estimateEnergy(),
                energyHint = if (isRepChallenge) R.string.workout_rep_count_hint else R.string.workout_calories_hint,
                energyHintWithEstimation = if (isRepChallenge) 0 else R.string.calories_burned_recommendation,
                isSync = isSync, energyMaxExceeded = showMaxError,
                maxEnergyAllowed = if (isRepChallenge) repsLimit else energyLimit.toInt(),
                weightMaxExceeded = (workoutData.weight?.let { it > 1000.0 } == true),
                maxWeightAllowed = 1000,
                weightHint = R.string.workout_weight_hint,
                isRepChallenge = isRepChallenge,
                isRepsLoading = isRepChallenge && isRepsLoading
            )
        )
    }

    private suspend fun uploadPhoto(uri: Uri?, context: Context): String? {
        // A null URI or a failed upload both give a null URL, so the workout is still logged
        // without a photo.
        return uri?.let {
            val result = firebaseStorageManager.uploadImage(it, context)
            result.getSuccessOrNull()?.toString()
        }
    }

    fun onChallengeSwitched(challengeSwitchViewModel: ChallengeSwitchViewModel) {
        selectedTeams[challengeSwitchViewModel.team] = challengeSwitchViewModel.isChecked
        postUpdate()
    }

    fun onDurationClicked() {
        eventLiveData.post(
            LogWorkoutState.ShowDurationDialog(
                hour = workoutData.duration / 60,
                min = workoutData.duration % 60
            )
        )
    }

    fun onDurationSelected(hour: Int, minute: Int) {
        // For example, 1 hour and 30 minutes becomes 90. Sport exercises count minutes as reps, so
        // reps follows the duration.
        val selectedDurMins: Long = hour * 60 + minute.toLong()
        workoutData = workoutData.copy(
            duration = selectedDurMins,
            reps = if (workoutData.exercise?.isSport == true) selectedDurMins.toInt() else workoutData.reps
        )
        postUpdate()
    }

    fun onExerciseSelected(exercise: Exercise) {
        // Switching exercise clears duration, weight and reps, because their meaning depends on
        // the exercise kind.
        workoutData = workoutData.copy(
            exercise = exercise,
            duration = 0,
            weight = null,
            reps = null
        )
        postUpdate()
    }

    fun onEffortsClicked() {
        eventLiveData.post(
            LogWorkoutState.ShowIntensityDialog(
                workoutEfforts = workoutData.intensityLevel?.let { level ->
                    WorkoutEfforts.values().firstOrNull { it == level }
                }
            )
        )
    }

    fun onEffortsSelected(intensityLevel: WorkoutEfforts?) {
        workoutData = workoutData.copy(intensityLevel = intensityLevel)
        postUpdate()
    }

    fun onWorkoutMessageChanged(it: String?) {
        workoutData = workoutData.copy(workoutMessage = it)
        postUpdate()
    }

    fun onWorkoutTypeClicked() {
        // Rep challenges pick an exercise instead of a workout type.
        if (isRepChallenge) {
            eventLiveData.post(LogWorkoutState.ShowExerciseDialog)
        } else {
            eventLiveData.post(
                LogWorkoutState.ShowWorkoutTypeDialog(
                    workoutTypeList = workoutTypes,
                    workoutType = workoutData.workoutType
                )
            )
        }
    }

    fun onAmountChanged(amount: Double?) {
        // For sport exercises the amount is minutes, so it sets both duration and reps, with
        // fractions truncated. Rep challenges otherwise take it as reps, and other challenges as
        // energy.
        workoutData = if (isRepChallenge && (workoutData.exercise?.isSport == true)) {
            workoutData.copy(duration = (amount ?: 0.0).toLong(), reps = amount?.toInt())
        } else if (isRepChallenge) {
            workoutData.copy(reps = amount?.toInt())
        } else {
            workoutData.copy(energy = amount)
        }
        postUpdate()
    }

    fun onSyncAllDisabled() {
        workoutData = workoutData.copy(syncAll = false)
        postUpdate()
    }

    fun onSyncAllEnabled() {
        workoutData = workoutData.copy(syncAll = true)
        postUpdate()
    }

    fun onWeightChanged(weight: Double?) {
        workoutData = workoutData.copy(weight = weight)
        postUpdate()
    }

    fun syncActivity(currentContext: Context) {
        launchWithHandler(viewModelScope) {
            eventLiveData.post(LogWorkoutState.Loading(isSync))
            val response = autoSyncLogWorkoutUseCase.syncTeams(
                ActivitySyncTeams(
                    teamIds = selectedTeamIds(),
                    workoutMessage = workoutData.workoutMessage,
                    workoutPhotoUrl = uploadPhoto(workoutData.workoutUri, currentContext),
                    feelScale = workoutData.feelScale
                )
            )
            when (response) {
                is Result.Success<*> -> {
                    eventLiveData.post(
                        LogWorkoutState.ShowActivity(
                            isDismissible = isSync
                        )
                    )
                }

                is Result.Failure -> {
                    eventLiveData.post(LogWorkoutState.Error("Failed to sync activity"))
                }
            }
        }
    }

    fun onWorkoutPhotoChanged(it: Uri) {
        // No postUpdate here, because the photo does not affect validation or shown data.
        workoutData = workoutData.copy(workoutUri = it)
    }

    fun onWorkoutTypeSelected(type: LogWorkoutUtils.WorkoutType?) {
        workoutData = workoutData.copy(workoutType = type)
        postUpdate()
    }

    companion object
}
