package app.soltatia.usecases.mappers

import app.soltatia.domain.Activity
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.User
import ids.IdGenerator
import java.time.LocalDateTime
import app.display.formatLong
import app.display.formatWeekdayDayMonth
import app.display.isBeforeDate
import util.localTimeIn24HourClock
import app.display.parseInstantToEpochMillis
import app.display.parseInstantToLocalDateTime

/**
 * toWorkoutLogs - is a mapper for transforming list of activity logs into display friendly [WorkoutLogModel]
 * @receiver represents a list of [Activity] which comes from the Domain / Backend API
 * For displaying inside team members recycler view
 */
fun List<Activity>.toWorkoutLogs(team: TeamResponse, currentUser: User): List<WorkoutLogModel> {
	// Without member details no log can be matched to a user, so the whole list is empty rather
	// than just headers.
	val members = team.memberDetails ?: return emptyList()
	// Sorting newest first means each later day header is for an earlier date.
	val workoutLogs = sortedByDescending { it.endDate.parseInstantToEpochMillis() }   // sorts workout logs in descending order (most recent first)
	val mappedList = mutableListOf<WorkoutLogModel>()
	// Holds the date of the last added day header, not of the previous log.
	var datePreviousItem: LocalDateTime? = null
	workoutLogs.forEachIndexed { index, activity ->
		// comparing each workout log with each other and once it detects they are the same day, it does not
		// separate them, but depending on whether they are the same day or not, it will separate the list
		// adding the WorkoutDay into the list as they represent different days

		// -- WorkoutDay --
		val endDate = activity.endDate.parseInstantToLocalDateTime()
		// The first item has no previous date to compare with; later items only start a new day
		// when their date is before the last header's date.
		val isNewDay = if (index == 0) false else endDate.isBeforeDate(datePreviousItem)
		if (index == 0 || isNewDay) {
			val prettyEndDate = endDate.formatWeekdayDayMonth()
			val day = WorkoutLogModel.WorkoutDay(
					uniqueId = IdGenerator.nextId(),
					dayText = prettyEndDate)
			mappedList.add(day)
			datePreviousItem = endDate
		}

		// -- WorkoutLog --
		val user = members.firstOrNull { it.uid == activity.user } ?: return@forEachIndexed
		val prettyTime = activity.endDate.localTimeIn24HourClock()
		// Energy is truncated to a whole number; if formatting gives null the shown energy is an
		// empty string.
		val prettyCalories = activity.energy.toLong().formatLong() ?: ""
		val workoutLog = WorkoutLogModel.WorkoutLog(
				uniqueId = IdGenerator.nextId(),
				user = user,
				workoutLogTime = prettyTime,
				workoutLogEnergy = prettyCalories,
				isLogAutoSynced = activity.automaticUpload,
				isWorkoutPicIncluded = !activity.workoutPhotoUrl.isNullOrBlank(),
				workoutPicUrl = activity.workoutPhotoUrl,
				isCurrentUser = user.uid == currentUser.uid,
				isShowingOptionsPopup = false,
				workoutName = activity.activityType,
				workoutTime = activity.startDate,
				activityId = activity.id,
				calories = activity.energy.toLong(),
				originalActivity = activity
		)
		mappedList.add(workoutLog)
	}
	return mappedList
}
