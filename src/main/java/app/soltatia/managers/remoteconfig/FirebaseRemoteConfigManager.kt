package app.soltatia.managers.remoteconfig

/**
 * Declares no members, so any implementation satisfies it.
 */
interface FirebaseRemoteConfigManager {
}
