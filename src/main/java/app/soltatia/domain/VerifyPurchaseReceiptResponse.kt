/*
 * Holds the fields of a purchase receipt verification reply, which Moshi's generated adapter reads
 * from JSON and Android components can pass to each other as a Parcelable.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable and defaults to null, so the JSON may omit any subset of its keys.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class VerifyPurchaseReceiptResponse(
    @Json(name = "cancellation_time") val cancellationTime: String? = null,
    @Json(name = "auto_renewing") val autoRenewing: Boolean? = null,
    @Json(name = "transaction_id") val transactionId: String? = null,
    @Json(name = "purchase_date_ms") val purchaseDateMs: Long? = null,
    @Json(name = "expires_date_ms") val expireDateMs: Long? = null,
    @Json(name = "is_trial_period") val isTrialPeriod: Boolean? = null,
    @Json(name = "payment_state") val paymentState: String? = null,
    @Json(name = "payment_type") val paymentType: String? = null,
    @Json(name = "is_expired") val isExpired: Boolean? = null
) : Parcelable
