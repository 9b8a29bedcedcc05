package app.soltatia.usecases.mappers

import android.os.Parcelable
import app.soltatia.domain.Activity
import app.soltatia.domain.TruncatedUser
import kotlinx.android.parcel.Parcelize

/**
 * WorkoutLogModel represents the single list of models required to be displayed in team
 * details Workouts (List) portion
 */

sealed class WorkoutLogModel {
	/**
	 * Day headers get a unique id from the generator so list items can be told apart.
	 */
	@Parcelize
	data class WorkoutDay(
			val uniqueId: Long,
			val dayText: String      // represents the formatted day month date string
	) : WorkoutLogModel(), Parcelable

	/**
	 * The popup flag always starts false from the mapper and is meant to change only through
	 * copies.
	 */
	@Parcelize
	data class WorkoutLog(
			val activityId: String?,
			val uniqueId: Long,
			val user: TruncatedUser,
			val workoutLogTime: String,     // represents the formatted workout time
			val workoutLogEnergy: String,   // represents the formatted workout log energy
			val isLogAutoSynced: Boolean,   // whether the log was logged automatically from trackers or manually
			val isWorkoutPicIncluded: Boolean,  // whether workout log had a picture with it or not
			val workoutPicUrl: String?,
			val isCurrentUser: Boolean,  // is this current user's workout
			val isShowingOptionsPopup: Boolean,     // for showing a tiny popup with options
			val workoutName: String,    // represents the workout activity name
			val workoutTime: String,    // represents the formatted workout length time
			val calories: Long,
			val originalActivity: Activity,
	) : WorkoutLogModel(), Parcelable
}
