/*
 * Optional channel URL, custom type and name, each null when absent from JSON.
 */
package app.soltatia.communications.sendbird.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    val channel_url: String? = null,
    val custom_type: String? = null,
    val name: String? = null
)
