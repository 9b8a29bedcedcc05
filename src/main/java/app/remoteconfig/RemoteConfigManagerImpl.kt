/*
 * Fetches and activates remote config, then turns the string under one key into a
 * SubscriptionStatus constant; the suspend call wraps the outcome in Result, while the plain
 * getter reads only the values already active.
 */
package app.remoteconfig

import app.soltatia.extensions.await
import app.soltatia.managers.remoteconfig.FirebaseRemoteConfigManager
import app.soltatia.managers.remoteconfig.SubscriptionStatus
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import model.Result

/**
 * Wraps the injected FirebaseRemoteConfig instance and reads the subscription switch from it.
 */
class RemoteConfigManagerImpl(private val firebaseRemoteConfig: FirebaseRemoteConfig) : FirebaseRemoteConfigManager {

    override suspend fun fetchSubscriptionStatus(): Result<SubscriptionStatus> = try {
        firebaseRemoteConfig.fetchAndActivate().await()
        Result.Success(getSubscriptionStatus())
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * valueOf throws when the string matches no constant name exactly; fetchSubscriptionStatus
     * catches that and returns a Failure.
     */
    override fun getSubscriptionStatus(): SubscriptionStatus =
        SubscriptionStatus.valueOf(firebaseRemoteConfig.getString(SUBSCRIPTION_STATUS_KEY))

    companion object {
        /** Its default stands in res/xml/remote_config_defaults.xml. */
        const val SUBSCRIPTION_STATUS_KEY = "subscription_status"
    }

}
