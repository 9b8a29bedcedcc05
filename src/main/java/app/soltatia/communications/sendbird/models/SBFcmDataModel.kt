/*
 * Carries the fields of one JSON payload object, each nullable, as a value type that Moshi can
 * read and write.
 */
package app.soltatia.communications.sendbird.models

import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an object that lacks any key still builds. The adapter's
 * default-argument path relies on these defaults.
 */
@JsonClass(generateAdapter = true)
data class SBFcmDataModel(
    val app_id: String? = null,
    val audience_type: String? = null,
    val category: String? = null,
    val channel: Channel? = null,
    val channel_type: String? = null,
    val created_at: Long? = null,
    val custom_type: String? = null,
    val files: List<Any?>? = null,
    val mentioned_users: List<Any?>? = null,
    val message: String? = null,
    val message_id: Long? = null,
    val push_sound: String? = null,
    val recipient: Recipient? = null,
    val sender: Sender? = null,
    val type: String? = null,
    val unread_message_count: Int? = null
)
