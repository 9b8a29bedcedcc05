/*
 * Wraps the RevenueCat Purchases SDK for the app. The constructor configures the shared SDK
 * instance and then identifies the current user to it in a background coroutine. Each
 * callback-based SDK call becomes a suspend function through suspendCoroutine, checks for a
 * network connection first, and is wrapped in runCatching, so callers receive a Kotlin Result
 * instead of an exception. SDK errors are sent to the crash reporter and then rethrown as a
 * RuntimeException carrying the error's text. The user lookup in fetchUser feeds both the login at
 * startup and the corporate-subscription check in hasActiveEntitlement.
 */
package app.soltatia.widgets

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.soltatia.domain.User
import app.soltatia.extensions.getFailureOrNull
import app.soltatia.utils.AndroidUtils.isNetworkAvailable
import app.soltatia.utils.CrashReporter
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.models.StoreTransaction
import entity.toUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import usecases.user.CurrentUserUseCase
import usecases.user.UserStatusUseCase

class PurchaseManager(
    private val context: Context,
    private val getUserUseCase: UserStatusUseCase,
    private val getRemoteUserUseCase: CurrentUserUseCase,
    private val crashManager: CrashReporter
) :
    CoroutineScope {
    /**
     * Acts as this class's CoroutineScope through coroutineContext, so launch calls here run on
     * the main dispatcher and are tied to this scope's Job.
     */
    private val scope = MainScope()

    /**
     * Prefers the locally stored user status, converted with toUser, and asks the remote use case
     * only when that returns null. A non-Success remote result yields null, after logging either
     * the failure's exception or, if none can be extracted, a generic RuntimeException.
     */
    private suspend fun fetchUser(): User? {
        //first try local user
        return getUserUseCase.run()?.run {
            toUser()
        } ?: run {
            //check remote user
            when (val value = getRemoteUserUseCase.run()) {
                is model.Result.Success -> value.data
                else -> null.also {
                    crashManager.logException(value.getFailureOrNull()?.exception ?: RuntimeException("Remote user cannot be fetched"))
                }
            }
        }
    }

    private fun syncCurrentUser() {
        // Runs asynchronously without waiting for the result. If no user is found, nothing
        // happens.
        launch {
            fetchUser()?.also { logInUser(it) }
        }
    }

    /**
     * Order matters here: configure must run before syncCurrentUser, because logInUser calls
     * Purchases.sharedInstance, which needs the SDK to be configured first.
     */
    init {
        Purchases.debugLogsEnabled = false
        Purchases.configure(
            PurchasesConfiguration.Builder(
                context,
                "YOUR_REVENUECAT_API_KEY"
            ).build()
        )
        syncCurrentUser()
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun filterOfferings(offerName: String, offeringList: List<Offering>): List<Offering> {
        // Matches identifiers ignoring case, so a filter of "premium" keeps an offering named
        // "PREMIUM". Duplicate matches in the input are all kept.
        return offeringList.filter { it.identifier.equals(offerName, true) }
    }

    /**
     * Returns every offering from the SDK as a list. The Result fails on an SDK error, on a
     * missing network (NetworkUnavailableException), or after 10000 ms, because runCatching also
     * catches the TimeoutCancellationException thrown by withTimeout.
     */
    suspend fun fetchOfferings() = runCatching {
        withTimeout(10000) {
            suspendCoroutine<List<Offering>> { cont ->
                if (context.isNetworkAvailable()) {
                    Purchases.sharedInstance.getOfferingsWith(
                        { error ->
                            crashManager.logException(RuntimeException(error.toString()))
                            cont.resumeWithException(RuntimeException(error.toString()))
                        },
                        { offerings ->
                            cont.resume(offerings.all.values.toList())
                        }
                    )
                } else {
                    cont.resumeWithException(NetworkUnavailableException())
                }
            }
        }
    }

    class NetworkUnavailableException : RuntimeException("Network unavailable")

    /**
     * Follows the same pattern as fetchOfferings, but without a time limit.
     */
    suspend fun fetchCustomerInfo() = runCatching {
        suspendCoroutine<CustomerInfo> { cont ->
            if (context.isNetworkAvailable()) {
                Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
                    override fun onError(error: PurchasesError) {
                        crashManager.logException(RuntimeException(error.toString()))
                        cont.resumeWithException(RuntimeException(error.toString()))
                    }

                    override fun onReceived(customerInfo: CustomerInfo) {
                        cont.resume(customerInfo)
                    }
                })
            } else {
                cont.resumeWithException(NetworkUnavailableException())
            }

        }
    }

    /**
     * Any failure from fetchCustomerInfo is rethrown by getOrThrow, logged, and returned as 0. A
     * result of 0 therefore covers both no purchases and a failed lookup.
     */
    suspend fun countPurchasedSkus(): Int {
        val res = fetchCustomerInfo()

        return runCatching {
            res.getOrThrow().allPurchasedSkus.size
        }.getOrElse {
            crashManager.logException(it)
            0
        }
    }

    /**
     * A successful null means the offerings loaded but none matched identifier, ignoring case. A
     * failure from fetchOfferings passes through unchanged.
     */
    suspend fun findOfferingByIdentifier(identifier: String): Result<Offering?> {
        return fetchOfferings()
            .map { offerings ->
                offerings.find { offering -> offering.identifier.equals(identifier, true) }
            }
    }

    /**
     * Returns true when the user is a corporate subscriber or has at least one active entitlement.
     * For example, a non-corporate user with no active entitlements gets false. If the customer
     * info fetch fails, the corporate check never runs and that failure is returned.
     */
    suspend fun hasActiveEntitlement(): Result<Boolean> {
        return fetchCustomerInfo()
            .mapCatching { customerInfo ->
                val isCorporate = isCorporateSubscriber()
                if(!isCorporate && customerInfo.entitlements.active.isEmpty()) {
                    return@mapCatching false
                } else {
                    return@mapCatching true
                }
            }
    }

    suspend fun isCorporateSubscriber(): Boolean {
        // A missing user and a null isCorporateSubActive both count as false.
        return fetchUser()?.isCorporateSubActive ?: false
    }

    /**
     * The login result arrives through callbacks. The email, display name and attributes below are
     * set right away, without waiting for the login to finish.
     */
    fun logInUser(user: User) {
        Purchases.sharedInstance.logInWith(
            user.uid,
            { error ->
                crashManager.logException(RuntimeException(error.toString()))
            },
            { _, _ ->
                Log.d(this::class.simpleName, "Signed in user successfully..")
            }
        )
        Purchases.sharedInstance.setEmail(user.email)
        Purchases.sharedInstance.setDisplayName(user.name)

        // Null values are passed for missing fields, and corporate_sub_status is "active" only
        // when isCorporateSubActive is exactly true.
        val customAttributes = mapOf(
            "corporate_email" to user.corporateEmail,
            "corporate_sub_status" to (if(user.isCorporateSubActive == true) "active" else null),
            "company" to user.corporate,
            "creationDate" to user.creationDate
        )
        Purchases.sharedInstance.setAttributes(customAttributes)
    }

    fun logOut2() {
        // Errors are only logged, and the caller receives nothing back either way.
        Purchases.sharedInstance.logOut(object : ReceiveCustomerInfoCallback {
            override fun onError(error: PurchasesError) {
                crashManager.logException(RuntimeException(error.toString()))
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                Log.d(this::class.simpleName, "Signed out user successfully..")
            }
        })
    }

    /**
     * Resumes with the StoreTransaction when the purchase completes. Any error, including one
     * where the user cancelled, produces a failed Result, because userCancelled is never
     * inspected.
     */
    suspend fun purchasePackage2(activity: Activity, packageToPurchase: Package) =
        runCatching {
            suspendCoroutine<StoreTransaction> { cont ->
                if (context.isNetworkAvailable()) {
                    Purchases.sharedInstance.purchasePackage(
                        activity,
                        packageToPurchase,
                        object : PurchaseCallback {
                            override fun onCompleted(
                                storeTransaction: StoreTransaction,
                                customerInfo: CustomerInfo
                            ) {
                                cont.resume(storeTransaction)
                            }

                            override fun onError(
                                error: PurchasesError,
                                userCancelled: Boolean
                            ) {
                                crashManager.logException(RuntimeException(error.toString()))
                                cont.resumeWithException(RuntimeException(error.toString()))
                            }
                        }
                    )
                } else {
                    cont.resumeWithException(NetworkUnavailableException())
                }
            }
        }

    /**
     * Resolves with the CustomerInfo returned by the restore. SDK errors and a missing network
     * give a failed Result, as in the other wrappers.
     */
    suspend fun restorePurchases2() = runCatching {
        suspendCoroutine<CustomerInfo> { cont ->
            if (context.isNetworkAvailable()) {
                Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
                    override fun onError(error: PurchasesError) {
                        crashManager.logException(RuntimeException(error.toString()))
                        cont.resumeWithException(RuntimeException(error.toString()))
                    }

                    override fun onReceived(customerInfo: CustomerInfo) {
                        cont.resume(customerInfo)
                    }
                })
            } else {
                cont.resumeWithException(NetworkUnavailableException())
            }
        }
    }

    companion object {
        /**
         * Opens the store's subscription management page through any app that handles ACTION_VIEW
         * for that address. If no such app exists, the stack trace is printed and nothing else
         * happens.
         */
        fun openSubscriptionSettings(context: Context) {
            val playSubscriptionPage = "https://play.google.com/store/account/subscriptions"
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(playSubscriptionPage))
                context.startActivity(intent)

            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
