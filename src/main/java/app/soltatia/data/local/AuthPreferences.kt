package app.soltatia.data.local

import android.content.SharedPreferences

/**
 * The signed-in user's local flags and values, kept in the app's preferences file
 * (magic_mountain_preferences, opened by PreferencesModule). clearAll empties it on log out.
 */
class AuthPreferences(private val sharedPreferences: SharedPreferences) {

    /**
     * Null until saveFcmToken has run, and again after clearAll.
     */
    fun getFcmToken(): String? = sharedPreferences.getString(KEY_FCM_TOKEN, null)

    /**
     * apply writes to disk in the background, but a read right after still sees the new value.
     */
    fun saveFcmToken(token: String) = sharedPreferences.edit().putString(KEY_FCM_TOKEN, token).apply()

    /** 0 until the user accepts the terms; the splash compares it with the lowest accepted version. */
    fun getTermsVersionAccepted(): Int = sharedPreferences.getInt(KEY_TERMS_VERSION, 0)

    /**
     * Zero is never stored on acceptance here; it only means not yet accepted.
     */
    fun setTermsVersionAccepted(version: Int) = sharedPreferences.edit().putInt(KEY_TERMS_VERSION, version).apply()

    fun isPostSignInOnboardingSeen(): Boolean = sharedPreferences.getBoolean(KEY_POST_SIGN_IN_ONBOARDING_SEEN, false)

    fun setPostSignInOnboardingSeen(seen: Boolean) = sharedPreferences.edit().putBoolean(KEY_POST_SIGN_IN_ONBOARDING_SEEN, seen).apply()

    /**
     * Null when no email change is waiting.
     */
    fun getPendingUnverifiedEmail(): String? = sharedPreferences.getString(KEY_PENDING_UNVERIFIED_EMAIL, null)

    /** The corporate email waiting for its verification link; null when none is pending. */
    @get:JvmName("pendingUnverifiedCorpEmail")
    var pendingUnverifiedCorpEmail: String?
        get() = sharedPreferences.getString(KEY_PENDING_UNVERIFIED_CORP_EMAIL, null)
        set(value) = sharedPreferences.edit().putString(KEY_PENDING_UNVERIFIED_CORP_EMAIL, value).apply()

    /**
     * Same value as the property, for callers that use a plain getter.
     */
    fun getPendingUnverifiedCorpEmail(): String? = pendingUnverifiedCorpEmail

    fun clearPendingUnverifiedCorpEmail() = sharedPreferences.edit().remove(KEY_PENDING_UNVERIFIED_CORP_EMAIL).apply()

    /** Chat notifications are on for a channel until the user turns them off. */
    fun isChatNotificationEnabled(channelUrl: String): Boolean =
        sharedPreferences.getBoolean(KEY_CHAT_NOTIFICATION_PREFIX + channelUrl, true)

    /**
     * One key per channel, for example "chat_notification_enabled_" followed by the channel url.
     * Storing false turns that channel off.
     */
    fun setChatNotificationEnabled(channelUrl: String, enabled: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_CHAT_NOTIFICATION_PREFIX + channelUrl, enabled).apply()

    /**
     * Stores the current time in epoch milliseconds.
     */
    fun saveLastGoogleFitSyncTimestamp() =
        sharedPreferences.edit().putLong(KEY_LAST_GOOGLE_FIT_SYNC, System.currentTimeMillis()).apply()

    /**
     * 0 means no sync has been recorded.
     */
    fun getLastGoogleFitSyncTimestamp() = sharedPreferences.getLong(KEY_LAST_GOOGLE_FIT_SYNC, 0L)

    /**
     * Removes every key in the file, including the FCM token and the accepted terms version, so
     * the next sign-in starts from the defaults.
     */
    fun clearAll() = sharedPreferences.edit().clear().apply()

    // profile: the new email waiting for its verification link
    fun setPendingUnverifiedEmail(email: String) =
        sharedPreferences.edit().putString(KEY_PENDING_UNVERIFIED_EMAIL, email).apply()

    fun clearPendingUnverifiedEmail() = sharedPreferences.edit().remove(KEY_PENDING_UNVERIFIED_EMAIL).apply()

    private companion object {
        // These strings are the keys on disk; renaming one loses the value already stored under
        // it.
        const val KEY_FCM_TOKEN = "fcm_token"
        const val KEY_TERMS_VERSION = "terms_version_accepted"
        const val KEY_POST_SIGN_IN_ONBOARDING_SEEN = "post_sign_in_onboarding_seen"
        const val KEY_PENDING_UNVERIFIED_EMAIL = "pending_unverified_email"
        const val KEY_PENDING_UNVERIFIED_CORP_EMAIL = "pending_unverified_corp_email"
        const val KEY_CHAT_NOTIFICATION_PREFIX = "chat_notification_enabled_"
        const val KEY_LAST_GOOGLE_FIT_SYNC = "last_google_fit_sync_timestamp"
    }
}
