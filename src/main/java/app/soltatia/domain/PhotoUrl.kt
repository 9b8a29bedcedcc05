/*
 * Moshi-serialised JSON body wrapping one string under photoUrl.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoUrl(val photoUrl: String)
