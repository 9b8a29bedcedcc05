/*
 * Room table row for one recorded activity; Room generates activityId when it is left at 0 on
 * insert.
 */
package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ActivityEntity(
    @PrimaryKey(autoGenerate = true) val activityId: Int = 0,
    val activityType: String,
    val startDate: String,
    val endDate: String,
    val energy: Double,
    val workoutPhotoUrl: String?,
    val automaticUpload: Boolean,
    val activityUser: String,
    val teamId: String, // References the team the activity is associated with
)
