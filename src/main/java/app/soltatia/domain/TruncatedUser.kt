/*
 * Holds a user record's uid, names, photo URLs, emails and average calories, each with a manual
 * counterpart where declared, and can be parcelled and mapped to JSON.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every argument has a default, so JSON lacking any key still decodes, with uid falling back to an
 * empty string.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TruncatedUser(
    val uid: String = "",
    override val firstName: String? = null,
    override val name: String? = null,
    override val lastName: String? = null,
    override val imageURL: String? = null,
    override val averageCalories: Double? = null,
    override val manualFirstName : String? = null,
    override val manualLastName : String? = null,
    override val manualName : String? = null,
    override val manualPhotoUrl : String? = null,
    override val email: String? = null,
    override val manualEmail : String? = null
    ): Parcelable, ManualUserInfo
