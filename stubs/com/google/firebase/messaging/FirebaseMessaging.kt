// Stand-in for Firebase Cloud Messaging (not served): one push token per install, kept in memory.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    /**
     * This token is new on each process start, unlike the FCM token, which persists across
     * launches.
     */
    private val installToken = "stand-in-fcm-token." + UUID.randomUUID()

    val token: Task<String>
        get() = Tasks.forResult(installToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
