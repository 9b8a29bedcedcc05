package app.soltatia.data

/**
 * Verification and activation both take the email itself as the key.
 */
interface CorporateSubscriptionNetworkSource {
    suspend fun removeSubscription(): CorporateDeactivationStatus
    suspend fun verifyCorporateEmail(email: String): CorporateEmailStatus
    suspend fun activateCorporateSubscription(email: String): CorporateActivationStatus
}
