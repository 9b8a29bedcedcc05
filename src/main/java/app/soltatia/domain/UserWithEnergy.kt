/*
 * Pairs a TruncatedUser with a total energy; Moshi generates its adapter.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserWithEnergy(
    val totalEnergy: Double,
    val user: TruncatedUser,
)
