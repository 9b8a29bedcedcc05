/*
 * Handles the inline reply typed into a group-message notification. super.onReceive injects the
 * chat manager, and the reply text is read from the RemoteInput results under "reply_key". A
 * coroutine then sends the text to the channel named in the intent extras. The send connects first
 * if the Sendbird connection is not OPEN, then fetches the channel, sends the message and
 * disconnects.
 */
package app.soltatia.communications.pushnotifications

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import app.soltatia.extensions.launchWithHandler
import com.sendbird.android.SendBird
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import logging.ErrorLogger
import app.push.SendBirdChatManager

class ReplyGroupMessageReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var mmSendBirdClient: SendBirdChatManager

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        handleReply(intent)
    }

    private fun getChannelUrl(intent: Intent): String {
        // Throws NullPointerException if the intent has no extras or no "EXTRA_CHANNEL_URL"
        // string. It is only reached after a non-empty reply has been found.
        return intent.extras?.getString("EXTRA_CHANNEL_URL")!!
    }

    private fun getNotificationId(intent: Intent): Int? {
        // Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
        // extras at all.
        return intent.extras?.getInt("INTENT_KEY_NOT_ID")
    }

    private fun handleReply(intent: Intent?) {
        val remoteInput = intent?.let { incomingIntent ->
            RemoteInput.getResultsFromIntent(incomingIntent)
        }

        // A null intent, no RemoteInput results or a missing "reply_key" all end quietly without
        // sending anything.
        if (intent != null && remoteInput != null && remoteInput.containsKey("reply_key")) {
            val reply = remoteInput.getCharSequence("reply_key")
            // Only null or zero-length text is dropped; whitespace such as " " is still sent.
            if (reply != null && reply.isNotEmpty())
                sendReply(
                    reply,
                    getChannelUrl(intent),
                    getNotificationId(intent)
                )
        }
    }

    private fun sendReply(text: CharSequence, channelUrl: String, notificationId: Int?) {
        // The send runs on Dispatchers.IO, so onReceive returns before the message goes out.
        GlobalScope.launchWithHandler(Dispatchers.IO) {
            // Ensure Sendbird connection is established
            if (SendBird.getConnectionState() != SendBird.ConnectionState.OPEN) {
                mmSendBirdClient.setupUIKitAdapter()
            } else {
                ErrorLogger.log("Login not needed.. sending message.")
            }

            val channel = mmSendBirdClient.getChannel(channelUrl)
            mmSendBirdClient.sendUserMessage(text, notificationId, channel)
            // Disconnects after every reply, even when the connection was already OPEN before this
            // reply arrived.
            mmSendBirdClient.disconnect()
        }
    }
}
