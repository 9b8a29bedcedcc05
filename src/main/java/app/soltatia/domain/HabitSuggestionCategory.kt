/*
 * Groups a category name and priority with its list of HabitSuggestion entries.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HabitSuggestionCategory(
    val category: String,
    val priority: Int,
    val suggestions: List<HabitSuggestion>
)
