/*
 * Media upload reply with a required body and an optional message that defaults to null.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadMediaResponse(
    val body: UploadMediaResponseBody,
    val message: String? = null,
)
