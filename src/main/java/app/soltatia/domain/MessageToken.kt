/*
 * Moshi-serialised JSON body wrapping one string under messageToken.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageToken(val messageToken: String)
