// Billing stand-in for RevenueCat (not served). The store has its products whether or not this user
// paid: its offerings are a small fixed catalogue (a current offering with a monthly and an annual
// plan). It answers unpaid: no active entitlement, restore finds no purchase, and a purchase fails as
// the store is unavailable (its sheet says so). Only a test may grant an entitlement, through setEntitlementsForTest.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions

class Purchases private constructor(val configuration: PurchasesConfiguration) {

    var appUserID: String = "\$RCAnonymousID"
        private set

    private val attributes = HashMap<String, String?>()

    /**
     * Every app user ID gets the same test entitlements, whereas RevenueCat keeps them per user.
     */
    private fun customerInfo() = CustomerInfo(EntitlementInfos(testEntitlements.associateWith { EntitlementInfo(it, true) }), testEntitlements.toSet())

    fun getOfferings(callback: ReceiveOfferingsCallback) = callback.onReceived(Offerings(catalogue, mapOf(catalogue.identifier to catalogue)))

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

    fun logIn(newAppUserID: String, callback: LogInCallback) {
        // This is true whenever the ID changes, even back to one used before; RevenueCat gives
        // true only for an app user ID its backend has not seen.
        val created = appUserID != newAppUserID
        appUserID = newAppUserID
        callback.onReceived(customerInfo(), created)
    }

    fun logOut(callback: ReceiveCustomerInfoCallback) {
        appUserID = "\$RCAnonymousID"
        callback.onReceived(customerInfo())
    }

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

    // The store's purchase sheet tells the user that it is not available, then the purchase fails.
    fun purchasePackage(activity: Activity, packageToPurchase: Package, callback: PurchaseCallback) {
        activity.runOnUiThread { Toast.makeText(activity, "The store is not available here", Toast.LENGTH_LONG).show() }
        callback.onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "The store is not available here"), false)
    }

    fun setEmail(email: String?) { attributes["\$email"] = email }

    fun setDisplayName(displayName: String?) { attributes["\$displayName"] = displayName }

    fun setAttributes(attributes: Map<String, String?>) { this.attributes.putAll(attributes) }

    companion object {
        private var instance: Purchases? = null
        private var testEntitlements: List<String> = emptyList()

        /** A plan of the store, billed at its base plan's full price. */
        private fun plan(identifier: String, productId: String, formatted: String, amountMicros: Long): Package {
            val price = Price(formatted, amountMicros, "USD")
            return Package(identifier, "default", StoreProduct(productId, price, SubscriptionOptions(SubscriptionOption(listOf(PricingPhase(price))))))
        }

        private val catalogue = Offering("default", "Cancel anytime in your store account.", listOf(
            plan("\$rc_monthly", "premium_monthly", "$9.99", 9_990_000),
            plan("\$rc_annual", "premium_annual", "$59.99", 59_990_000)))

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
