/*
 * Per-day list of users with their energy, with a generated JSON adapter.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DaysContribution(
  val users: List<UserWithEnergy>,
  val day: Int
)
