package app.soltatia.ui.subscription.yoursubscriptions

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import subscription.SubscriptionModel

/** What the your-subscriptions screen shows: the user's name and the plans. */
data class YourSubscriptionsUiModel(val name: String, val plans: PlansUiModel)

/**
 * The plans: the current ones (paid), the others on offer, the current plan's free trial period
 * ("" without one) and the date it renews or ends ("" without a current plan).
 */
data class PlansUiModel(
    val freeTrial: String,
    val endDate: String,
    val currentPlans: List<SubscriptionModel>,
    val availablePlans: List<SubscriptionModel>
)

/** Billing's purchases with the products on offer, by SKU. */
data class SubscriptionPurchases(val skuDetails: Map<String, SkuDetails>, val purchases: List<Purchase>)
