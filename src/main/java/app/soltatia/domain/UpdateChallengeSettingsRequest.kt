/*
 * This is the request body pairing a name with complete ChallengeSettings.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateChallengeSettingsRequest(
        val name: String,
        val challengeSettings: ChallengeSettings
)
