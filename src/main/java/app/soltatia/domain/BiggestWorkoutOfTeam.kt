/*
 * Pairs a required Double energy with a required list of TruncatedUser.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BiggestWorkoutOfTeam(

	val energy: Double,
	val users: List<TruncatedUser>,
)
