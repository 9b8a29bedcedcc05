/*
 * Upload reply body whose url defaults to null when the JSON omits it.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadMediaResponseBody(
    val url: String? = null,
)
