/*
 * Recipient id, name and push_template, all nullable and without defaults.
 */
package app.soltatia.communications.sendbird.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recipient(
    val id: String?,
    val name: String?,
    val push_template: String?
)
