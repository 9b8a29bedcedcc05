/*
 * Pairs a date string with its total energy; both fields are required.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaximumCaloriesWithinDayForUser (
     val date: String,
     val totalEnergy: Double
)
