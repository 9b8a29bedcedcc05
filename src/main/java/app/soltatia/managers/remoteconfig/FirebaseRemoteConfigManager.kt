package app.soltatia.managers.remoteconfig

import model.Result

/**
 * The remote switch for subscriptions (billing runs only while it reads enabled).
 */
interface FirebaseRemoteConfigManager {

    /** Fetches and activates the remote values, then reads the status. */
    suspend fun fetchSubscriptionStatus(): Result<SubscriptionStatus>

    /** The status from the values active now, without a fetch. */
    fun getSubscriptionStatus(): SubscriptionStatus
}
