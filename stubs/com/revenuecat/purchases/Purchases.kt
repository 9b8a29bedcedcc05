// Billing stand-in for RevenueCat (not served). It answers unpaid: no active entitlement, no
// offerings, and a purchase fails as the store is unavailable. Only a test may grant an
// entitlement, through setEntitlementsForTest.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.interfaces.LogInCallback

class Purchases private constructor(val configuration: PurchasesConfiguration) {

    var appUserID: String = "\$RCAnonymousID"
        private set

    private val attributes = HashMap<String, String?>()

    private fun customerInfo() = CustomerInfo(EntitlementInfos(testEntitlements.associateWith { EntitlementInfo(it, true) }), testEntitlements.toSet())

    fun getOfferings(callback: ReceiveOfferingsCallback) = callback.onReceived(Offerings(null, emptyMap()))

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

    fun logIn(newAppUserID: String, callback: LogInCallback) {
        val created = appUserID != newAppUserID
        appUserID = newAppUserID
        callback.onReceived(customerInfo(), created)
    }

    fun logOut(callback: ReceiveCustomerInfoCallback) {
        appUserID = "\$RCAnonymousID"
        callback.onReceived(customerInfo())
    }

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

    fun purchasePackage(activity: Activity, packageToPurchase: Package, callback: PurchaseCallback) =
        callback.onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "The store is not available here"), false)

    fun setEmail(email: String?) { attributes["\$email"] = email }

    fun setDisplayName(displayName: String?) { attributes["\$displayName"] = displayName }

    fun setAttributes(attributes: Map<String, String?>) { this.attributes.putAll(attributes) }

    companion object {
        private var instance: Purchases? = null
        private var testEntitlements: List<String> = emptyList()

        @JvmStatic
        var debugLogsEnabled = false

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases.configure has not been called")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases(configuration).also { instance = it }

        /** For tests only: the entitlements every later customer info reports active. */
        @VisibleForTesting
        @JvmStatic
        fun setEntitlementsForTest(vararg identifiers: String) {
            testEntitlements = identifiers.toList()
        }
    }
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    getOfferings(object : ReceiveOfferingsCallback {
        override fun onReceived(offerings: Offerings) = onSuccess(offerings)
        override fun onError(error: PurchasesError) = onError(error)
    })

fun Purchases.logInWith(appUserID: String, onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo, Boolean) -> Unit) =
    logIn(appUserID, object : LogInCallback {
        override fun onReceived(customerInfo: CustomerInfo, created: Boolean) = onSuccess(customerInfo, created)
        override fun onError(error: PurchasesError) = onError(error)
    })

enum class PurchasesErrorCode { StoreProblemError }

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String?) {
    override fun toString() = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage)"
}
