package app.soltatia.repository

import app.soltatia.data.CorporateSubscriptionNetworkSource

// Corporate subscription management.
class CorporateSubscriptionRepository(private val networkSource: CorporateSubscriptionNetworkSource) {
    suspend fun getSubscription(corporateToken: String) =
        networkSource.activateCorporateSubscription(corporateToken)

    /**
     * Takes no token and reads whatever subscription the network source returns.
     */
    suspend fun fetchCorporatePlans() =
        networkSource.removeSubscription()

    suspend fun cancelSubscription(code: String) =
        networkSource.verifyCorporateEmail(code)
}
