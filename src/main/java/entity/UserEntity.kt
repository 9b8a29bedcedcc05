/*
 * Defines the Room table row for a user: one required userId key plus nullable columns for profile
 * and name fields, message tokens, team and workout choices, Garmin and Fitbit values, body
 * measurements, and corporate subscription data.
 */
package entity

import androidx.room.Entity

/**
 * userId is the only primary key, so Room treats two rows with the same userId as the same user,
 * and every other column may be null. Room cannot store List<String> columns directly, so these
 * need a TypeConverter to compile.
 */
@Entity(primaryKeys = ["userId"])
data class UserEntity(
    val userId: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val imageUrl: String?,
    val name: String?,
    val subscription: String?,
    val firebaseMessageTokenList: List<String>?,
    val optedTeamMembers: List<String>?,
    val optedWorkoutMode: List<String>?,
    val activities: List<String>?,
    val onboardingVisited: Boolean?,
    val garminToken: String?,
    val garminSecret: String?,
    val fitbitAuthorizationCode: String?,
    val dateOfBirth: String?,
    val gender: String?,
    val unitsOfMeasure: String?,
    val weightInGrams: Double?,
    val heightInCentimeters: Double?,
    val averageCalories: Double?,
    val manualFirstName: String?,
    val manualLastName: String?,
    val manualEmail: String?,
    val manualName: String?,
    val manualPhotoUrl: String?,
    val isEmailVerified: Boolean?,
    val corporateId: String?,
    val corporateEmail: String?,
    val isCorporate: Boolean?,
    val isCorporateEmailVerified: Boolean?,
    val isCorporateSubActive: Boolean?,
    val corporateSubStartDate: String?,
    val corporateEmailLastVerifiedDate: String?,
    val creationDate: String?,
)
