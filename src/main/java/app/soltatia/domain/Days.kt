/*
 * One day entry with its log state and edit permission, parcelable on Android and serialized by a
 * generated JSON adapter.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Days(
    val day: Int,
    val logged: Boolean,
    val loggedDateTime: String?,
    val date: String,
    val canEdit: Boolean
) : Parcelable
