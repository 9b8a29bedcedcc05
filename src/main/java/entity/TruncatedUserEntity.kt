/*
 * Room row caching a reduced user profile keyed by userId, with nullable manual fields alongside
 * the required name and image fields.
 */
package entity

import androidx.room.Entity

@Entity(primaryKeys = ["userId"])
data class TruncatedUserEntity(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String,
    val name: String,
    val averageCalories: Double?,
    val manualFirstName: String?,
    val manualLastName: String?,
    val manualEmail: String?,
    val manualName: String?,
    val manualPhotoUrl: String?
)
