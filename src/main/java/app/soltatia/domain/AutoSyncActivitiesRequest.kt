/*
 * Request that pairs a list of Activity objects with a source string.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoSyncActivitiesRequest (
    val activityList: List<Activity>,
    val activitySource: String,
)
