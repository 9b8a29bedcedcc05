/*
 * Holds one exercise, read from JSON with its id under "_id" and passable through a Parcel; the
 * flags classify it by type text.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Exercise(
    @Json(name = "_id") val id: String? = null,
    val name: String,
    val type: String,
    val measurement: String
) : Parcelable {
    val isSport: Boolean
        get() = type.lowercase() == "sport"
    
    /**
     * The check ignores case, so "Machine" and "WEIGHTED" both count.
     */
    val isWeightedOrMachine: Boolean
        get() = type.lowercase() == "weighted" || type.lowercase() == "machine"
    
    val isSportType: Boolean
        get() = isSport
}
