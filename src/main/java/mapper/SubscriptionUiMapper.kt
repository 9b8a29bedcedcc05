package mapper

import android.content.Context
import android.text.format.DateFormat
import app.soltatia.ui.subscription.yoursubscriptions.PlansUiModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Date
import subscription.SubscriptionModel

/**
 * Turns billing's products and the validated purchases into the plans of the your-subscriptions
 * screen: subscriptions whose SKU holds are current, the other subscriptions are available.
 */
object SubscriptionUiMapper {

    fun map(
        skuDetails: Map<String, SkuDetails>,
        subscriptionStore: Set<String>,
        purchases: List<Purchase>,
        context: Context
    ): PlansUiModel {
        // Only subscriptions, cheapest first; partition keeps that order in both lists.
        val (current, available) = skuDetails.values
            .filter { it.type == BillingClient.SkuType.SUBS }
            .sortedBy { it.priceAmountMicros }
            .map { SubscriptionModel(it.sku, it.title, it.price, false) }
            .partition { it.id in subscriptionStore }
        // When several SKUs are current, the cheapest alone drives the trial and the end date.
        val currentSku = current.firstOrNull()?.let { skuDetails[it.id] }
        // Without a purchase holding that SKU, the end date stays empty.
        val purchase = currentSku?.let { sku -> purchases.firstOrNull { sku.sku in it.skus } }
        val endDate = if (currentSku != null && purchase != null) {
            DateFormat.getMediumDateFormat(context).format(renewalDate(purchase.purchaseTime, currentSku.subscriptionPeriod))
        } else {
            ""
        }
        return PlansUiModel(currentSku?.freeTrialPeriod.orEmpty(), endDate, current, available)
    }

    /** The first end of a billing period (ISO-8601, e.g. P1M) after today, counted from the purchase. */
    private fun renewalDate(purchaseTime: Long, subscriptionPeriod: String): Date {
        val zone = ZoneId.systemDefault()
        // Period.parse throws on an empty or non-ISO period.
        val period = Period.parse(subscriptionPeriod)
        var date = Instant.ofEpochMilli(purchaseTime).atZone(zone).toLocalDate().plus(period)
        // Whole periods are added until the date is strictly after today: bought 10 Jan with P1M,
        // on 10 Mar this gives 10 Apr.
        while (!date.isAfter(LocalDate.now(zone))) date = date.plus(period)
        return Date.from(date.atStartOfDay(zone).toInstant())
    }
}
