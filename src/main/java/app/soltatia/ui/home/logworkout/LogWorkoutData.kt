/*
 * Immutable set of values for one logged workout. Every field has a default, so callers fill in
 * only what applies. duration defaults to 0 rather than null, and syncAll defaults to true.
 */
package app.soltatia.ui.home.logworkout

import android.net.Uri
import app.soltatia.domain.Exercise
import app.soltatia.utils.loggingworkout.LogWorkoutUtils
import app.soltatia.utils.loggingworkout.WorkoutEfforts

data class LogWorkoutData(
    val teamId: String? = null,
    val workoutType: LogWorkoutUtils.WorkoutType? = null,
    val exercise: Exercise? = null,
    val duration: Long = 0,
    val energy: Double? = null,
    val workoutUri: Uri? = null,
    val intensityLevel: WorkoutEfforts? = null,
    val workoutMessage: String? = null,
    val feelScale: Int? = null,
    val weight: Double? = null,
    val reps: Int? = null,
    val syncAll: Boolean = true
)
