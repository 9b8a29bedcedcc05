package app.soltatia.domain

import com.squareup.moshi.JsonClass

/**
 * The weekData items have no element type, so callers must cast each one.
 */
@JsonClass(generateAdapter = true)
data class HabitResponse(
    val isWeekAnalyticsUpdated: Boolean,
    val weekData: List<*>
)
