/*
 * Holds one suggested habit; every property is non-null, so reading requires all eight values.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HabitSuggestion(
    val _id: String,
    val category: String,
    val name: String,
    val frequency: Int,
    val period: String,
    val priority: Int,
    val createdAt: String,
    val updatedAt: String
)
