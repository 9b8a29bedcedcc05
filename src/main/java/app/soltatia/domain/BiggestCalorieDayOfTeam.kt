/*
 * Holds a required Double total and an optional TruncatedUser, which defaults to null.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BiggestCalorieDayOfTeam (
    val totalEnergyBurntByTeamInSingleDay: Double,
    val userWithMaximumCaloriesBurnt: TruncatedUser? = null,
)
