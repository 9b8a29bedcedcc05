package app.soltatia.data

/**
 * Activation and deactivation both take the email itself as the key.
 */
interface CorporateSubscriptionNetworkSource {
    suspend fun getCorporateSubscription(): CorporateDeactivationStatus
    suspend fun activateCorporateEmail(email: String): CorporateEmailStatus
    suspend fun deactivateCorporateEmail(email: String): CorporateActivationStatus
}
