/*
 * Moshi-serialised request body wrapping one string under emailAddress.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCorporateEmailRequest(val emailAddress: String)
