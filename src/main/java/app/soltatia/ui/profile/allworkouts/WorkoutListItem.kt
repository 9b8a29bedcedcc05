/*
 * Rows of the workouts list: a date-bucket header, one activity, or a Spacer, which the view model
 * shown never creates.
 */
package app.soltatia.ui.profile.allworkouts

import androidx.annotation.StringRes
import app.soltatia.domain.Activity

sealed class WorkoutListItem {
    data class SeparatorItem(val activityId: String?, @StringRes val labelResId: Int) : WorkoutListItem()
    data class WorkoutItem(val activity: Activity) : WorkoutListItem()
    object Spacer : WorkoutListItem()
}
