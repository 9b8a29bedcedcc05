package app.soltatia.data

/**
 * Activation and deactivation both take the email itself as the key.
 */
interface CorporateSubscriptionNetworkSource {
    suspend fun getCorporateSubscription(): Any?
    suspend fun activateCorporateEmail(email: String): Any?
    suspend fun deactivateCorporateEmail(email: String): Any?
}
