package app.soltatia.extensions

import com.android.billingclient.api.BillingClient

/**
 * False for a client that is not built yet or was ended, so callers need no null check.
 */
fun BillingClient?.isReady(): Boolean = this != null && this.isReady
