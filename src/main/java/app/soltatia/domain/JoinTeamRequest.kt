/*
 * Moshi-serialised request body carrying a single code string.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinTeamRequest(val code: String)
