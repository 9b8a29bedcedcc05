/*
 * Request body carrying a corporate email; its verification flag defaults to true when omitted.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateCorporateSubscriptionRequest(
    val corporateEmail: String,
    val isCorporateEmailVerified: Boolean = true
)
