/*
 * Carries a sender's id, name, profile URL and profile-image auth flag, each nullable and without
 * a default.
 */
package app.soltatia.communications.sendbird.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sender(
    val id: String?,
    val name: String?,
    val profile_url: String?,
    val require_auth_for_profile_image: Boolean?
)
