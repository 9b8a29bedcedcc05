/*
 * Contract for validating purchases: each outcome goes to a callback, and validation state is
 * published as LiveData.
 */
package app.soltatia.billing

import androidx.lifecycle.LiveData
import com.android.billingclient.api.Purchase
import model.Result as Resource

interface BillingValidator {
    val validationResult: LiveData<BillingState>
    fun validatePurchases(purchasesList: List<Purchase>, callback: (Resource<BillingState>) -> Unit)
}
