package app.remoteconfig

import app.soltatia.managers.remoteconfig.FirebaseRemoteConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Wraps the injected FirebaseRemoteConfig instance; no members are declared here.
 */
class RemoteConfigManagerImpl(private val firebaseRemoteConfig: FirebaseRemoteConfig) : FirebaseRemoteConfigManager {

    companion object

}
