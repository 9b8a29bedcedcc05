package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The signed-in user's profile. Every property has a default, so a JSON object missing any key
 * still decodes; uid falls back to an empty string rather than null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class User(
    val firebaseMessageTokenList: List<String>? = null,
    val optedTeamMembers: List<String>? = null,
    val optedWorkoutMode: List<String>? = null,
    val subscription: String? = null,
    val activities: List<String>? = null,
    val onboardingVisited: Boolean? = null,
    val dateOfBirth: String? = null,
    val gender: String? = null,
    val unitsOfMeasure: String? = null,
    val weightInGrams: Double? = null,
    val heightInCentimeters: Double? = null,
    val uid: String = "",
    override val firstName: String? = null,
    override val name: String? = null,
    override val lastName: String? = null,
    override val imageURL: String? = null,
    override val averageCalories: Double? = null,
    override val manualFirstName: String? = null,
    override val manualLastName: String? = null,
    override val manualName: String? = null,
    override val manualPhotoUrl: String? = null,
    override val email: String? = null,
    override val manualEmail: String? = null,
    val garminToken: String? = null,
    val garminSecret: String? = null,
    val fitbitAuthorizationCode: String? = null,
    val isEmailVerified: Boolean? = null,
    val corporate: String? = null,
    val corporateEmail: String? = null,
    val isCorporate: Boolean? = null,
    val isCorporateEmailVerified: Boolean? = null,
    val isCorporateSubActive: Boolean? = null,
    val corporateSubStartDate: String? = null,
    val corporateEmailLastVerifiedDate: String? = null,
    val creationDate: String? = null
) : Parcelable, ManualUserInfo
