/*
 * Holds a Double energy total together with a list of TruncatedUser.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersWithEnergy(val totalEnergy: Double, val user: List<TruncatedUser>)
