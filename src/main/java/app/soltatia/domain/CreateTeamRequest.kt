/*
 * Request body holding a team name and its challenge settings, with a generated JSON adapter.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTeamRequest(
  val name: String,
  val challengeSettings: ChallengeSettings
)
