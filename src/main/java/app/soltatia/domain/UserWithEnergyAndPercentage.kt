/*
 * Adds a percentage to a TruncatedUser and total energy; Moshi generates its adapter.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserWithEnergyAndPercentage(
    val totalEnergy: Double,
    val user: TruncatedUser,
    val percentage: Float,
)
