/*
 * Holds a day count as a Float together with a list of TruncatedUser.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersWithDays(
    val noOfDays: Float,
    val user: List<TruncatedUser>
)
