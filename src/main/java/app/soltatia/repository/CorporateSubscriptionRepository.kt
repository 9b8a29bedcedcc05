package app.soltatia.repository

import app.soltatia.data.CorporateSubscriptionNetworkSource

// Corporate subscription management.
class CorporateSubscriptionRepository(private val networkSource: CorporateSubscriptionNetworkSource) {
    suspend fun activateCorporateSubscription(email: String) =
        networkSource.activateCorporateSubscription(email)

    /**
     * Takes no token and returns whatever deactivation status the network source reports.
     */
    suspend fun removeSubscription() =
        networkSource.removeSubscription()

    suspend fun verifyCorporateEmail(email: String) =
        networkSource.verifyCorporateEmail(email)
}
