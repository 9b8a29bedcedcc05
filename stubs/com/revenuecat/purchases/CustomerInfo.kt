// Billing stand-in for RevenueCat's customer info, offerings and packages (not served).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class CustomerInfo(val entitlements: EntitlementInfos, val allPurchasedSkus: Set<String>)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class Offering(val identifier: String, val serverDescription: String, val availablePackages: List<Package>) {
    val monthly: Package? get() = availablePackages.find { it.identifier == "\$rc_monthly" }
    val annual: Package? get() = availablePackages.find { it.identifier == "\$rc_annual" }
    val lifetime: Package? get() = availablePackages.find { it.identifier == "\$rc_lifetime" }
}

class Package(val identifier: String, val offering: String, val product: StoreProduct)
