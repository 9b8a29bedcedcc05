/*
 * Connects to Google Play Billing only when remote config reports subscriptions enabled, then
 * keeps purchases and SKU details published as LiveData. Lifecycle callbacks drive it: ON_CREATE
 * fetches the status and starts the connection, and onBillingSetupFinished loads SKU details and
 * purchases. ON_RESUME re-queries purchases, and ON_DESTROY closes the client and cancels the
 * coroutine scope. Purchases from queries and from purchase updates both pass through
 * processPurchases, which drops pending ones, skips unchanged lists and hands the rest to the
 * validator. The billing callbacks, queryPurchases, querySkuDetails and processPurchases first
 * re-check the cached status and do nothing when it is disabled.
 */
package app.soltatia.billing

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.soltatia.extensions.isReady
import app.soltatia.extensions.retryWithBackoff
import app.soltatia.managers.remoteconfig.FirebaseRemoteConfigManager
import app.soltatia.managers.remoteconfig.SubscriptionStatus
import app.soltatia.utils.EventLiveData as SingleLiveEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import model.Result as Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class BillingManagerImpl(
        private val appContext: Context,
        private val remoteConfigManager: FirebaseRemoteConfigManager,
        private val billingValidator: BillingValidator
) : BillingManager {

    /**
     * Null until create builds it for an enabled status, and set back to null in destroy; each
     * call on it goes through ?., so calls made while it is null are skipped.
     */
    private var billingClient: BillingClient? = null
    /**
     * A SupervisorJob means a child coroutine that fails does not cancel the scope or its
     * siblings, and Dispatchers.Main lets those coroutines set LiveData values, which must happen
     * on the main thread.
     */
    private val scopeJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + scopeJob)

    /**
     * Receives the same filtered list as purchasesLiveData each time that list changes, and is
     * exposed as purchaseUpdates.
     */
    private val purchaseHistory = SingleLiveEvent<List<Purchase>>()
    override val purchasesLiveData = MutableLiveData<List<Purchase>>()
    private val skuDetailsLiveData = MutableLiveData<Map<String, SkuDetails>>()

    /**
     * Null until processPurchases publishes its first list.
     */
    override val purchases: List<Purchase>?
        get() = purchasesLiveData.value

    override val purchaseUpdates: LiveData<List<Purchase>>
        get() = purchaseHistory

    override val skuDetailsMap: LiveData<Map<String, SkuDetails>>
        get() = skuDetailsLiveData

    /**
     * Read straight from the validator; this class never sets it.
     */
    override val validationResult: LiveData<BillingState>
        get() = billingValidator.validationResult

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        Timber.d("ON_CREATE")
        // fetchSubscriptionStatus suspends until remote config answers. Only the exact value
        // enabled builds a client, and a failure is only logged, leaving billingClient null.
        coroutineScope.launch {
            when (val result = remoteConfigManager.fetchSubscriptionStatus()) {
                is Resource.Success -> {
                    if (result.data == SubscriptionStatus.enabled) {
                        // Purchase updates for this client come back to onPurchasesUpdated on this
                        // instance, and startConnection reports back through
                        // onBillingSetupFinished.
                        billingClient = BillingClient.newBuilder(appContext)
                                .enablePendingPurchases()
                                .setListener(this@BillingManagerImpl)
                                .build()
                        if (!billingClient.isReady()) {
                            Timber.d("BillingClient: Start connection...")
                            billingClient?.startConnection(this@BillingManagerImpl)
                        }
                    }
                }
                is Resource.Failure -> Timber.e(result.exception)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // Re-reads owned purchases each time the owner resumes, so purchases changed while it was
        // in the background are picked up; before the client is ready this only logs.
        queryPurchases()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Timber.d("ON_DESTROY")

        if (billingClient.isReady()) {
            Timber.d("BillingClient can only be used once -- closing connection")
            // BillingClient can only be used once.
            // After calling endConnection(), we must create a new BillingClient.
            billingClient?.endConnection()
            billingClient = null
        }

        // Cancelling stops pending SKU queries and reconnect retries. A cancelled scope starts no
        // new coroutines, so a later create on this same instance would launch nothing.
        coroutineScope.cancel()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchasesList: List<Purchase>?) {
        if (isSubscriptionDisabled()) {
            return
        }

        val responseCode = billingResult.responseCode

        Timber.d("onPurchasesUpdated: $responseCode ${billingResult.debugMessage}")

        // Only OK carries purchases to process; the listed failure codes are only logged, and any
        // other code does nothing. purchasesList can be null even on OK, hence orEmpty.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> processPurchases(purchasesList.orEmpty())
            BillingClient.BillingResponseCode.USER_CANCELED -> Timber.i("onPurchasesUpdated: User canceled the purchase")
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Timber.i("onPurchasesUpdated: The user already owns this item")
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Timber.e(
                    """onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration.
                    |If you are just getting started, make sure you have configured the application correctly in the Google Play Console.
                    |The SKU product ID must match and the APK you are using must be signed with release keys.""".trimMargin())
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (isSubscriptionDisabled()) {
            return
        }

        val responseCode = billingResult.responseCode

        Timber.d("onBillingSetupFinished: $responseCode ${billingResult.debugMessage}")

        // queryPurchases returns its result within this call, while querySkuDetails only launches
        // a coroutine, so neither waits for the other.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetails()
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        if (isSubscriptionDisabled()) {
            return
        }

        // Each startConnection attempt reports back through onBillingSetupFinished, which reloads
        // SKU details and purchases on success.
        coroutineScope.launch {
            retryWithBackoff(maxRetries = 2) {
                billingClient?.startConnection(this@BillingManagerImpl)
            }
        }
    }

    override fun validatePurchases(purchasesList: List<Purchase>, callback: (Resource<BillingState>) -> Unit) {
        billingValidator.validatePurchases(purchasesList, callback)
    }

    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        val acknowledgedPurchases = purchasesList.filter { it.isAcknowledged }
        val unacknowledgedPurchases = purchasesList.filterNot { it.isAcknowledged }

        Timber.d("logAcknowledgementStatus: acknowledged=${acknowledgedPurchases.size} unacknowledged=${unacknowledgedPurchases.size}")
    }

    private fun processPurchases(purchasesList: List<Purchase>) {
        if (isSubscriptionDisabled()) {
            return
        }

        // Pending purchases are not yet paid, so they are dropped before the comparison and before
        // publishing; a list holding only pending purchases publishes as empty.
        val validPurchases = purchasesList.filter { it.purchaseState != Purchase.PurchaseState.PENDING }

        Timber.d("processPurchases: ${validPurchases.size} purchase(s)")

        // Compared by List equality against the last published list, so element order matters.
        // Example: a first query with no purchases gives an empty list, which is not equal to the
        // initial null value, so it is published once; later empty results are then skipped.
        if (isSamePurchaseList(validPurchases)) {
            Timber.d("processPurchases: Purchase list has not changed")
            return
        } else {
            purchaseHistory.value = validPurchases
            purchasesLiveData.value = validPurchases
            logAcknowledgementStatus(validPurchases)
            // The outcome passed to this empty callback is discarded.
            validatePurchases(validPurchases) {}
        }
    }

    fun queryPurchases() {
        if (isSubscriptionDisabled()) {
            return
        }

        if (!billingClient.isReady()) {
            Timber.e("queryPurchases: BillingClient is not ready")
            return
        }

        Timber.d("queryPurchases: SUBS")
        // Each call returns its result synchronously, one per SKU type. Subscriptions are added
        // before in-app items, and that order feeds the equality check in processPurchases.
        val subscriptionPurchases = billingClient?.queryPurchases(BillingClient.SkuType.SUBS)

        val inAppPurchases = billingClient?.queryPurchases(BillingClient.SkuType.INAPP)

        val purchasesList = mutableListOf<Purchase>().apply {
            subscriptionPurchases?.let { addAll(it.purchasesList.orEmpty()) }
            inAppPurchases?.let { addAll(it.purchasesList.orEmpty()) }
        }

        processPurchases(purchasesList)
    }

    fun querySkuDetails() {
        if (isSubscriptionDisabled()) {
            return
        }

        Timber.d("querySkuDetails")

        // The two queries run one after the other. Each suspends until its listener resumes it
        // with a non-null list, which is empty on any failure, so a failed subscription query
        // still lets in-app details load.
        coroutineScope.launch {
            // Subscriptions
            val subsList = querySubsSkuDetails()
            // Products
            val inAppList = queryInAppSkuDetails()

            storeSkuDetailsMap(subsList + inAppList)
        }
    }

    private fun storeSkuDetailsMap(list: List<SkuDetails>?) {
        if (list == null) {
            Timber.w("onSkuDetailsResponse: null SkuDetails list")
            skuDetailsLiveData.value = emptyMap()
        } else {
            // Keyed by SKU id. If two entries share an id, the later one replaces the earlier, and
            // in-app entries come after subscriptions.
            val map = HashMap<String, SkuDetails>()
            for (skuDetails in list) {
                map[skuDetails.sku] = skuDetails
            }

            Timber.i("onSkuDetailsResponse: count ${map.size}")

            skuDetailsLiveData.value = map
        }
    }

    private fun isSubscriptionDisabled(): Boolean {
        // Reads the cached status without fetching. Only the value disabled stops work here,
        // whereas create needs exactly enabled to build a client.
        return remoteConfigManager.getSubscriptionStatus() == SubscriptionStatus.disabled
    }

    private fun isSamePurchaseList(purchasesList: List<Purchase>): Boolean {
        return purchasesList == purchasesLiveData.value
    }

    private suspend fun querySubsSkuDetails(): List<SkuDetails> {
        // Only these two subscription ids are requested, so any other subscription is absent from
        // skuDetailsMap.
        val params = SkuDetailsParams.newBuilder()
                .setSkusList(listOf("monthly_subscription", "yearly_subscription"))
                .setType(BillingClient.SkuType.SUBS)
                .build()

        // Suspends until SubsSkuDetailsListener resumes the continuation with the parsed list.
        return suspendCoroutine { continuation ->
            billingClient?.querySkuDetailsAsync(params, SubsSkuDetailsListener(params, continuation, this))
        }
    }

    private suspend fun queryInAppSkuDetails(): List<SkuDetails> {
        // Only lifetime_purchase is requested as an in-app product.
        val params = SkuDetailsParams.newBuilder()
                .setSkusList(listOf("lifetime_purchase"))
                .setType(BillingClient.SkuType.INAPP)
                .build()

        return suspendCoroutine { continuation ->
            billingClient?.querySkuDetailsAsync(params, InAppSkuDetailsListener(params, continuation, this))
        }
    }

    /**
     * Returns the list only for OK, where it may still be null; any other code, or a disabled
     * status, yields null, which both listeners turn into an empty list. Example: ITEM_UNAVAILABLE
     * is logged as an error and returns null, so querySkuDetails stores only the other query's
     * entries.
     */
    internal fun parseSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?): List<SkuDetails>? {
        if (isSubscriptionDisabled()) {
            return null
        }

        Timber.i("onSkuDetailsResponse: ${billingResult.responseCode} ${billingResult.debugMessage}")

        when (val responseCode = billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> return skuDetailsList
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                Timber.w("onSkuDetailsResponse: $responseCode ${billingResult.debugMessage}")
                return null
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                Timber.e("onSkuDetailsResponse: $responseCode ${billingResult.debugMessage}")
                return null
            }
        }

        // Reached by response codes not listed above.
        return null
    }
}
