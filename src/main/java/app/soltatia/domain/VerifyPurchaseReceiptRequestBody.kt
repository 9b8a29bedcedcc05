/*
 * Optional purchase token, subscription id and in-app flag, serialized by Moshi and passed between
 * Android components as a Parcelable.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VerifyPurchaseReceiptRequestBody(
    val token: String? = null,
    val subscriptionId: String? = null,
    val isInAppProduct: Boolean? = null
) : Parcelable
