// Stand-in for Firebase Cloud Messaging's message (not served): built from the bundle a push
// carries; "gcm.notification.*" keys make the notification, the other keys the data.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    val data: Map<String, String>
        get() = bundle.keySet().filterNot { it.startsWith("gcm.") || it.startsWith("google.") }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()

    val notification: Notification?
        get() = if (bundle.keySet().any { it.startsWith("gcm.notification.") }) Notification(bundle) else null

    class Notification internal constructor(bundle: Bundle) {
        val title: String? = bundle.getString("gcm.notification.title")
        val body: String? = bundle.getString("gcm.notification.body")
    }
}
