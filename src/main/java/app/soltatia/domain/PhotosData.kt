/*
 * Holds nullable createdAt and photoUrl strings; photoUrl defaults to null.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotosData(

        val createdAt: String?,
        val photoUrl: String? = null

)
