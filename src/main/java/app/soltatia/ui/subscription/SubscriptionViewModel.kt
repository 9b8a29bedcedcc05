/*
 * Runs a subscription paywall screen. It fetches offerings through the purchase manager, builds
 * display prices for the monthly, annual and lifetime packages, and starts purchases and
 * entitlement checks. Each outcome is published as a SubscriptionUiState on one observable state.
 * Loading is set before each asynchronous call except the active-subscription check. A shared log
 * buffer records a text trail of calls and results, mirrors it to the crash reporter, and attaches
 * it to load-failure states. A successfully loaded offering is cached, so later loads return
 * early.
 */
package app.soltatia.ui.subscription

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.extensions.launchWithHandler
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.EventLiveData
import app.soltatia.widgets.PurchaseManager
import base.BaseViewModel
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import kotlin.math.floor
import usecases.user.UserStatusUseCase

class SubscriptionViewModel @Inject constructor(
    private val purchaseManager: PurchaseManager,
    private val crashManager: CrashReporter,
    private val getUserUseCase: UserStatusUseCase,
) : BaseViewModel() {

    /**
     * Both calls launch their own coroutine on the IO dispatcher, so a Subscribed result may
     * arrive before or after PopulateSubscriptions.
     */
    fun onResume() {
        checkForActiveSubscriptions()
        loadSubscriptions()
    }

    sealed class SubscriptionUiState {
        object Idle : SubscriptionUiState()
        object PurchaseFailed : SubscriptionUiState()
        object Subscribed : SubscriptionUiState()
        object NotEntitled : SubscriptionUiState()
        object Entitled : SubscriptionUiState()
        object Loading : SubscriptionUiState()

        /**
         * isNetworkError is true only for PurchaseManager.NetworkUnavailableException. logs is a
         * snapshot of the log buffer taken when the failure is handled.
         */
        data class FailedToLoadSubscriptions(val isNetworkError: Boolean, val logs: String) : SubscriptionUiState()
        data class OpenEmailContactUs(val name: String, val email: String, val userId: String) : SubscriptionUiState()
        /**
         * Each package and its price are null when the offering lacks that package.
         * annualMonthlyPrice is the annual price divided across twelve months.
         */
        data class PopulateSubscriptions(val isResubscriptionOffer: Boolean, val annualProduct: Package?, val annualDisplayPrice: SpannableString?, val annualMonthlyPrice: String?, val monthlyProduct: Package?, val monthlyPrice: SpannableString?, val lifetimeProduct: Package?, val lifetimePrice: SpannableString?, val descriptionLabel: String) : SubscriptionUiState()
    }

    /**
     * Assigned only after a successful load. While it is set, loadSubscriptions neither refetches
     * nor repopulates.
     */
    private var offering: Offering? = null
    /**
     * Holds the running load so that a new load cancels it before starting.
     */
    private var loadJob: Job? = null
    private val state: EventLiveData<SubscriptionUiState> = EventLiveData()
    fun getState(): LiveData<SubscriptionUiState> = state

    /**
     * Appended to by every operation and never trimmed. The getter returns this same mutable
     * instance, not a copy.
     */
    private val logBuilder: StringBuilder = StringBuilder()
    fun getLogBuilder(): StringBuilder = logBuilder

    fun loadUserProfile() {
        launchWithHandler(viewModelScope) {
            // Nothing is emitted when the use case returns null. A missing name or email becomes
            // an empty string.
            getUserUseCase.run()?.let {
                state.value = SubscriptionUiState.OpenEmailContactUs(
                    name = it.name ?: "",
                    email = it.email ?: "",
                    userId = it.userId
                )
            }
        }
    }

    fun loadSubscriptions() {
        logBuilder.append("\n loadSubscriptions")
        crashManager.logMessage(this@SubscriptionViewModel::class.java.simpleName, "loadSubscriptions")
        // This returns before Loading is set, so the screen keeps whatever PopulateSubscriptions
        // it already received.
        if (offering != null) { return }
        try { loadJob?.cancel() } catch (_: Throwable) { }
        state.value = SubscriptionUiState.Loading
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            var isFallback = false
            runCatching {
                // The purchased-SKU count picks the list. A count of 1 keeps only "retention"
                // offerings and a count of 2 keeps only "return" offerings, and both set
                // isFallback. Any other count, including 0, uses all offerings.
                val offerings = purchaseManager.fetchOfferings().getOrThrow().let { offerings ->
                    // Users with earlier purchases get the retention or return offering
                    when (purchaseManager.countPurchasedSkus()) {
                        1 -> purchaseManager.filterOfferings("retention", offerings).also { isFallback = true }
                        2 -> purchaseManager.filterOfferings("return", offerings).also { isFallback = true }
                        else -> offerings
                    }
                }
                // An empty list, including one emptied by the filter, becomes an exception and
                // follows the failure path.
                offerings.firstOrNull() ?: run { logBuilder.append("\n No subscriptions found"); throw RuntimeException("No subscriptions found") }
            }.onSuccess {
                logBuilder.append("\n loadSubscriptions returned")
                crashManager.logMessage(this::class.java.simpleName, "loadSubscriptions returned")
                state.value = SubscriptionUiState.Idle
                // The offering is cached before populating, so a concurrent loadSubscriptions call
                // returns early.
                offering = it
                populateSubscriptions(it, isFallback)
            }.onFailure {
                logBuilder.append("\n loadSubscriptions failed")
                crashManager.logMessage(this::class.java.simpleName, "loadSubscriptions failed")
                logBuilder.append("\n ${it.message}")
                crashManager.logException(it)
                state.value = SubscriptionUiState.Idle
                state.value = SubscriptionUiState.FailedToLoadSubscriptions((it is PurchaseManager.NetworkUnavailableException), logBuilder.toString())
            }
        }
    }

    fun purchase(activity: Activity, _package: Package) {
        logBuilder.append("\n purchase()")
        crashManager.logMessage(this@SubscriptionViewModel::class.java.simpleName, "purchase()")
        state.value = SubscriptionUiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // The result is a Result, so success and failure are handled as separate branches
            // below.
            val result = purchaseManager.purchasePackage2(activity, _package)
            result.onSuccess {
                logBuilder.append("\n onPurchaseSuccess")
                crashManager.logMessage(this::class.java.simpleName, "onPurchaseSuccess")
                state.value = SubscriptionUiState.Idle
                state.value = SubscriptionUiState.Subscribed
            }
            result.onFailure {
                logBuilder.append("\n OnPurchaseFailure")
                crashManager.logMessage(this::class.java.simpleName, "OnPurchaseFailure")
                crashManager.logException(it)
                state.value = SubscriptionUiState.Idle
                state.value = SubscriptionUiState.PurchaseFailed
            }
        }
    }

    fun checkEntitlements() {
        state.value = SubscriptionUiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val customer = purchaseManager.fetchCustomerInfo().getOrThrow()
                // If the entitlement lookup fails, the user is treated as not entitled rather than
                // as a failure. Only a fetchCustomerInfo failure reaches onFailure.
                purchaseManager.hasActiveEntitlement().getOrNull() ?: false
            }.onSuccess {
                state.value = SubscriptionUiState.Idle
                state.value = if (it) SubscriptionUiState.Entitled else SubscriptionUiState.NotEntitled
            }.onFailure {
                crashManager.logException((it))
                state.value = SubscriptionUiState.Idle
                state.value = SubscriptionUiState.FailedToLoadSubscriptions((it is PurchaseManager.NetworkUnavailableException), logBuilder.toString())
            }
        }
    }

    /**
     * isResubscriptionOffer defaults to false and is passed straight into the state.
     */
    fun populateSubscriptions(offering: Offering, isResubscriptionOffer: Boolean = false) {
        val monthly = offering.monthly
        val monthlyPrice = monthly?.product?.let { monthlyProduct ->
            val regular = monthlyProduct.subscriptionOptions?.basePlan?.fullPricePhase?.price
            // The regular base-plan price is struck through only when it differs from the current
            // price. For example, a regular 9.99 with a current 4.99 renders as "9.99 4.99" with
            // the first part struck.
            if ((regular?.amountMicros ?: 0) != monthlyProduct.price.amountMicros) {
                SpannableString("${regular?.formatted} ${monthlyProduct.price.formatted}").apply {
                    // The span covers only the regular price and its preceding characters, not the
                    // separating space.
                    setSpan(StrikethroughSpan(), 0, (regular?.formatted?.length ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                SpannableString(monthlyProduct.price.formatted)
            }
        }

        // Worked example of the per-month figure: 59,990,000 micros / 12,000,000 = 4.99916; times
        // 100 gives 499.916, floored to 499, so the result is 4.99.
        val annual = offering.annual
        // Annual price spread over twelve months, rounded down to cents
        val annualPrice = annual?.product?.let { product ->
            formatPrice(floor((product.price.amountMicros / 12_000_000f) * 100f) / 100f, product.price.currencyCode)
        }
        // When a monthly package exists, the crossed-out reference is twelve monthly payments. For
        // example, a monthly price of 9.99 shows 119.88 struck before the annual price. Only
        // without a monthly package does the annual base-plan price serve as the reference.
        val annualDisplayPrice = annual?.product?.let { annualProduct ->
            val regular = monthly?.product?.price?.let { price ->
                formatPrice((price.amountMicros.toFloat() / 1_000_000) * 12f, price.currencyCode)
            } ?: run {
                // The base-plan price is kept only when it differs from the current annual price.
                // Otherwise regular becomes null and no strikethrough is drawn.
                annualProduct.subscriptionOptions?.basePlan?.fullPricePhase?.price?.takeIf { (it?.amountMicros ?: 0) != annualProduct.price.amountMicros }
            }

            regular?.let { r ->
                SpannableString("$r ${annualProduct.price.formatted}").apply {
                    setSpan(StrikethroughSpan(), 0, r.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } ?: run {
                // With no reference price, only the current annual price is shown.
                SpannableString(annualProduct.price.formatted)
            }
        }

        val lifetime = offering.lifetime
        val lifetimePrice = lifetime?.product?.let { lifetimeProduct ->
            val regular = lifetimeProduct.subscriptionOptions?.basePlan?.fullPricePhase?.price
            // This follows the same rule as the monthly price. A missing regular price contributes
            // empty text.
            if ((regular?.amountMicros ?: 0) != lifetimeProduct.price.amountMicros) {
                SpannableString("${(regular?.formatted ?: "")} ${lifetimeProduct.price.formatted}").apply {
                    setSpan(StrikethroughSpan(), 0, (regular?.formatted?.length ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                SpannableString(lifetimeProduct.price.formatted)
            }
        }

        // Arguments are positional. annualPrice fills annualMonthlyPrice, and serverDescription
        // becomes descriptionLabel.
        state.value = SubscriptionUiState.PopulateSubscriptions(
            isResubscriptionOffer,
            annual,
            annualDisplayPrice,
            annualPrice,
            monthly,
            monthlyPrice,
            lifetime,
            lifetimePrice,
            offering.serverDescription
        )
    }

    /**
     * Emits only Subscribed. A false result or a failure leaves the current state unchanged and is
     * recorded only in the logs.
     */
    fun checkForActiveSubscriptions() {
        logBuilder.append("\n checkForActiveSubscriptions()")
        crashManager.logMessage(this@SubscriptionViewModel::class.java.simpleName, "checkForActiveSubscriptions()")
        viewModelScope.launch(Dispatchers.IO) {
            purchaseManager.hasActiveEntitlement().onSuccess { subscribed ->
                logBuilder.append("\n hasActiveSubscription result $subscribed")
                crashManager.logMessage(this::class.java.simpleName, "hasActiveSubscription result $subscribed")
                if (subscribed) {
                    state.value = SubscriptionUiState.Subscribed
                }
            }.onFailure {
                logBuilder.append("\n hasActiveSubscription failed")
                crashManager.logMessage(this::class.java.simpleName, "hasActiveSubscription failed")
                crashManager.logException(it)
            }
        }
    }

    private fun formatPrice(price: Float, currencyCode: String): String {
        // Uses the default locale's currency format with the currency overridden, and allows at
        // most two fraction digits.
        val currency = Currency.getInstance(currencyCode)
        val format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 2
        format.currency = currency
        var formatPrice: String = format.format(price)
        // Symbols longer than one character are separated from the amount by a space
        if ((currency?.symbol?.length ?: 0) > 1) {
            // Every occurrence of the symbol is replaced. For example, a three-letter symbol like
            // CHF turns "CHF4.99" into "CHF 4.99".
            formatPrice = formatPrice.replace(currency.symbol, currency.symbol + " ")
        }
        return formatPrice
    }
}
