/*
 * Describes every state the workout-logging screen can be in, from idle, loading, done and error
 * to a full form snapshot, requests to open the workout type, intensity, duration and exercise
 * dialogs, an activity display and challenge-list updates. Because the class is sealed, a `when`
 * over these states can be checked as exhaustive.
 */
package app.soltatia.ui.home.logworkout

import app.soltatia.domain.Activity
import app.soltatia.ui.home.logworkout.ChallengeSwitchViewModel
import app.soltatia.utils.loggingworkout.LogWorkoutUtils.WorkoutType
import app.soltatia.utils.loggingworkout.WorkoutEfforts

sealed class LogWorkoutState {
    object Idle : LogWorkoutState()
    /**
     * Carries the whole form at once, with nullable estimated energy and each exceeded flag paired
     * with its allowed maximum.
     */
    data class UpdateData(
        val logWorkoutData: LogWorkoutData,
        val enableSaveBtn: Boolean,
        val estimatedEnergy: Long?,
        val energyHint: Int,
        val energyHintWithEstimation: Int,
        val isSync: Boolean,
        val energyMaxExceeded:Boolean,
        val maxEnergyAllowed: Int,
        val weightMaxExceeded: Boolean,
        val maxWeightAllowed: Int,
        val weightHint: Int,
        val isRepChallenge: Boolean,
        val isRepsLoading: Boolean
    ) : LogWorkoutState()
    data class ShowWorkoutTypeDialog(
        val workoutTypeList: List<WorkoutType>,
        val workoutType: WorkoutType?
    ) : LogWorkoutState()

    data class ShowIntensityDialog(val workoutEfforts: WorkoutEfforts?) :
        LogWorkoutState()

    data class ShowDurationDialog(val hour: Long?, val min: Long?) : LogWorkoutState()

    data class Done(val isSync: Boolean) : LogWorkoutState()
    object ShowExerciseDialog : LogWorkoutState()
    /**
     * ShowActivity and Error are plain classes, so two instances with equal fields still compare
     * unequal.
     */
    class ShowActivity(
        val activity: Activity? = null,
        val isDismissible: Boolean
    ) : LogWorkoutState()

    data class Loading(val isSync: Boolean) : LogWorkoutState()
    class Error(val message: String) : LogWorkoutState()
    data class UpdateChallengeList(val challengeList: List<ChallengeSwitchViewModel>) : LogWorkoutState()
}
