/*
 * Extension helpers that turn domain models into display values. They pick drawables and labels
 * for habit suggestions, build a compact date range for a team report, work out a challenge's
 * effective end, and build a create request from a post.
 */
package app.soltatia.utils

import android.content.Context
import android.content.res.Resources
import app.display.formatMonthAbbrev
import app.display.formatTwoDigitYear
import app.display.ordinalSuffix
import app.display.parseIsoDateTime
import app.soltatia.R
import app.soltatia.domain.Challenge
import app.soltatia.domain.CreatePostRequest
import app.soltatia.domain.HabitSuggestion
import app.soltatia.domain.Post
import app.soltatia.domain.TeamReportResponse
import java.time.LocalDateTime

fun HabitSuggestion.habitBackground(): Int {
    // Categories must match exactly, including case. Any other category gets the purple
    // background.
    return when (category) {
        "NUTRITION" -> {
            R.drawable.rounded_habit_green_bg
        }

        "WELLBEING" -> {
            R.drawable.rounded_habit_pink_bg
        }

        else -> {
            R.drawable.rounded_habit_purple_bg
        }
    }
}

fun TeamReportResponse.formatReportRange(context: Context): String {
    val start = mostRecentCompletedChallenge.startDate.parseIsoDateTime()
    // A completed challenge ends at its effective end from parseChallengeEnd. Otherwise the
    // scheduled end date is used.
    val end = mostRecentCompletedChallenge.parseChallengeEnd() ?: mostRecentCompletedChallenge.endDate.parseIsoDateTime()

    val suffixStart = ordinalSuffix(start.dayOfMonth, context)
    val suffixEnd = ordinalSuffix(end.dayOfMonth, context)

    // The start month and start year are added only when they differ from the end's. A range
    // within one month and year shows just the start day and its suffix before the dash.
    val startMonth = if (start.month != end.month) " " + start.formatMonthAbbrev() else ""
    val startYear = if (start.year != end.year) " " + start.formatTwoDigitYear() else ""
    val endMonth = end.formatMonthAbbrev()
    val endYear = end.formatTwoDigitYear()

    return "${start.dayOfMonth}${suffixStart}${startMonth}${startYear} - ${end.dayOfMonth}${suffixEnd} $endMonth $endYear"
}

/**
 * Counts 1, 2 and 7 use fixed phrases. Any other count, such as 3, fills the formatted string with
 * the number.
 */
fun HabitSuggestion.frequencyLabel(resources: Resources): CharSequence = when (frequency) {
    1 -> {
        resources.getString(R.string.habit_frequency_once_a_week)
    }
    2 -> {
        resources.getString(R.string.habit_frequency_twice_a_week)
    }
    7 -> {
        resources.getString(R.string.habit_frequency_every_day)
    }
    else -> {
        resources.getString(R.string.habit_frequency_times_a_week, frequency)
    }
}

/**
 * Returns null only when completedDate is null; otherwise the earlier of completedDate and endDate.
 */
fun Challenge.parseChallengeEnd(): LocalDateTime? {
    return completedDate?.parseIsoDateTime()?.let { completed ->
        endDate.parseIsoDateTime().takeIf { completed.isAfter(it) }
            ?: completed
    }
}

fun Post.toCreatePostRequest(): CreatePostRequest {
    return CreatePostRequest(
        title, body, mediaLink, teams.map { team -> team.id }, sendNotification
    )
}
