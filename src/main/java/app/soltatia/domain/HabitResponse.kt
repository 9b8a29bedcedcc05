package app.soltatia.domain

import com.squareup.moshi.JsonClass

/**
 * The weekData items are read by the generated adapter as WeekData.
 */
@JsonClass(generateAdapter = true)
data class HabitResponse(
    val isWeekAnalyticsUpdated: Boolean,
    val weekData: List<WeekData>
)
