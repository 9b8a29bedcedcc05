/*
 * Three tracker activity flags; the third is nullable and defaults to false when omitted.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveTrackers(
    val garminActive: Boolean,
    val fitbitActive: Boolean,
    val googleFitActive: Boolean? = false
)
