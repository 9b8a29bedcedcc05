/*
 * Reduces Play Billing purchases to a BillingState, publishes it as LiveData and hands the same
 * state to the caller's callback.
 */
package app.soltatia.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import model.Result as Resource

/**
 * Validates purchases on the device: a purchase holds once its state is PURCHASED.
 */
class BillingValidatorImpl : BillingValidator {

    private val state = MutableLiveData<BillingState>()

    override val validationResult: LiveData<BillingState>
        get() = state

    override fun validatePurchases(purchasesList: List<Purchase>, callback: (Resource<BillingState>) -> Unit) {
        // Purchases in any other state drop out, and toSet merges a SKU held by two purchases; an
        // empty list gives an empty set.
        val billingState = BillingState(
                purchasesList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.flatMap { it.skus }.toSet())
        // LiveData.setValue must be called on the main thread.
        state.value = billingState
        callback(Resource.Success(billingState))
    }
}
