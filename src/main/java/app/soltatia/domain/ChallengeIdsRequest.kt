/*
 * Moshi-serialised request body carrying a list of challenge id strings.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeIdsRequest(val challengeIds: List<String>)
