/*
 * Stateless helpers for incoming FCM messages: they classify a RemoteMessage by its data keys,
 * parse the JSON under the "sendbird" key into an SBFcmDataModel for the notifier, and send an
 * in-process broadcast about unread messages. Each check treats a null message or null data as no
 * match.
 */
package app.soltatia.push

import android.content.Context
import android.content.Intent
import app.soltatia.communications.sendbird.models.SBFcmDataModel
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import timber.log.Timber

object PushMessageUtils {

    /**
     * Only the exact string "yes" counts, so "Yes" or a missing key gives false.
     */
    fun isActivityLogMessage(remoteMessage: RemoteMessage?): Boolean {
        return remoteMessage?.data?.let { data ->
            data.containsKey("activityLog") && data["activityLog"] == "yes"
        } ?: false
    }

    /**
     * Returns null rather than false when the message or its data is null, which is why callers
     * compare the result with true.
     */
    fun hasSendBirdData(remoteMessage: RemoteMessage?): Boolean? =
        remoteMessage?.data?.containsKey("sendbird")

    fun sendUnreadMessageBroadcast(context: Context?) {
        val broadcastIntent = Intent("ACTION_UNREAD_MESSAGE").apply {
            putExtra("IS_UNREAD_MESSAGE_AVAILABLE", true)
        }
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(broadcastIntent)
        }
    }

    fun handleSendBirdData(message: RemoteMessage?, mmPushNotificationNotifier: MmPushNotificationNotifier) {
        val sendBirdData: String? = message?.data?.get("sendbird") as String?
        if (sendBirdData.isNullOrEmpty()) {
            return
        }

        Timber.d(sendBirdData)

        // A fresh Moshi adapter is built on each call, and a JSON null payload parses to null, in
        // which case the notifier is not called.
        val jsonAdapter: JsonAdapter<SBFcmDataModel> = Moshi.Builder().build().adapter(SBFcmDataModel::class.java)
        val sbFcmDataModel: SBFcmDataModel? = jsonAdapter.fromJson(sendBirdData)

        sbFcmDataModel?.let { mmPushNotificationNotifier.notifyModel(it) }
    }
}
