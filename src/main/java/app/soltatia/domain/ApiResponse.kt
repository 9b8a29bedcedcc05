/*
 * Generic envelope with an optional payload of type T and a message that defaults to an empty
 * string.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponse<T> (
    val data: T? = null,
    val message: String = "",
)
