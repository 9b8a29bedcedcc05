package app.soltatia.billing

/**
 * What validating the purchases found: the SKUs of the purchases that hold (paid, not pending).
 */
data class BillingState(val subscriptionStore: Set<String>)
