/*
 * Favourite workout record with an activity type and Long duration and energy, all required.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFavouriteWorkout(
    val activityType: String,
    val duration: Long,
    val energy: Long,
)
