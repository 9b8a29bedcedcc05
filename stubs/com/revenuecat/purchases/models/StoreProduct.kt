// Billing stand-in for RevenueCat's store models (not served).
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: Price, val subscriptionOptions: SubscriptionOptions?)

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class SubscriptionOptions(val basePlan: SubscriptionOption?)

class SubscriptionOption(val pricingPhases: List<PricingPhase>) {
    val fullPricePhase: PricingPhase? get() = pricingPhases.lastOrNull()
}

class PricingPhase(val price: Price)

class StoreTransaction(val orderId: String?, val productIds: List<String>)
