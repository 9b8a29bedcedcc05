/*
 * Defines the billing contract: a Play Billing purchase and connection listener that is also a
 * lifecycle observer. It exposes the current purchases, SKU details keyed by SKU id and purchase
 * validation state as LiveData, and passes purchase lists to validation.
 */
package app.soltatia.billing

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import model.Result as Resource

interface BillingManager : PurchasesUpdatedListener, BillingClientStateListener, LifecycleObserver {
    val purchases: List<Purchase>?
    val purchaseUpdates: LiveData<List<Purchase>>
    val skuDetailsMap: LiveData<Map<String, SkuDetails>>
    val validationResult: LiveData<BillingState>
    fun validatePurchases(purchasesList: List<Purchase>, callback: (Resource<BillingState>) -> Unit)
    val purchasesLiveData: LiveData<List<Purchase>>
}
