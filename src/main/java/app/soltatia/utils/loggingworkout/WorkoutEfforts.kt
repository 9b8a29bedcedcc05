package app.soltatia.utils.loggingworkout

import androidx.annotation.StringRes
import app.soltatia.R

/**
 * How hard a workout was. effortsValue is what the backend stores as the intensity level; the
 * declaration order is the order the picker shows, and the index into a workout type's METs.
 */
enum class WorkoutEfforts(val effortsValue: Int, @StringRes val labelResId: Int) {
    /**
     * Reordering shifts which METs each effort uses. The backend gets effortsValue, not the
     * ordinal.
     */
    LIGHT(1, R.string.workout_effort_light),
    MODERATE(2, R.string.workout_effort_moderate),
    VIGOROUS(3, R.string.workout_effort_vigorous)
}
