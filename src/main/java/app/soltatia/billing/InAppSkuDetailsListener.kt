/*
 * Hands the result of an in-app SKU details query back to the suspended queryInAppSkuDetails
 * coroutine, using BillingManagerImpl to interpret the response.
 */
package app.soltatia.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class InAppSkuDetailsListener(
        @Suppress("UNUSED_PARAMETER")
        private val skuDetailsParams: SkuDetailsParams,
        private val continuation: Continuation<List<SkuDetails>>,
        private val impl: BillingManagerImpl
) : SkuDetailsResponseListener {

    /**
     * Resumes once per callback, because resuming the same continuation twice would throw. A null
     * result becomes an empty list.
     */
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        continuation.resume(impl.parseSkuDetailsResponse(billingResult, skuDetailsList).orEmpty())
    }
}
