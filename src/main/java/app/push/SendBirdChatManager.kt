package app.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import entity.toUser
import app.soltatia.push.MmPushNotificationNotifier
import app.soltatia.push.PushMessageUtils
import app.soltatia.push.SendBirdPushHandler
import app.soltatia.repository.UserRepository
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The app's chat connection: connects the signed-in user to the chat, gets channels, sends a reply
 * and tells the app of unread messages.
 */
class SendBirdChatManager(
    private val context: Context,
    private val userRepo: UserRepository,
    private val mmPushNotificationNotifier: MmPushNotificationNotifier,
    private val pushHandler: SendBirdPushHandler
) {

    /** Connects the signed-in user, with their name and photo, unless the chat is connected already. */
    suspend fun setupUIKitAdapter() {
        // An open connection skips both the connect and the profile update.
        if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN) return
        // Throws before connecting when no local user is stored, so callers must handle it.
        val user = userRepo.loadLocalUser()?.toUser() ?: throw IllegalStateException("No signed-in user")
        // Suspends until the connect callback fires; a connect error is rethrown here, so the
        // profile update below runs only after a successful connect.
        suspendCoroutine { continuation ->
            SendBird.connect(user.uid, null) { _, e ->
                if (e != null) continuation.resumeWithException(e) else continuation.resume(Unit)
            }
        }
        // Runs only once connected; the null handler means its result is not awaited.
        SendBird.updateCurrentUserInfo(user.displayName, user.imageURL, null)
    }

    /**
     * Resumes with the channel, or throws the lookup error.
     */
    suspend fun getChannel(channelUrl: String): GroupChannel = suspendCoroutine { continuation ->
        GroupChannel.getChannel(channelUrl) { channel, e ->
            if (e != null) continuation.resumeWithException(e) else continuation.resume(channel)
        }
    }

    /** Sends a reply typed into a notification, then takes that notification away. */
    suspend fun sendUserMessage(text: CharSequence, notificationId: Int?, channel: GroupChannel) {
        // A failed send throws here, so the notification is cancelled only after the send
        // succeeds.
        suspendCoroutine { continuation ->
            channel.sendUserMessage(text.toString()) { _, e ->
                if (e != null) continuation.resumeWithException(e) else continuation.resume(Unit)
            }
        }
        // A null id has nothing to cancel.
        notificationId?.let { NotificationManagerCompat.from(context).cancel(it) }
    }

    fun disconnect() {
        SendBird.disconnect(null)
    }

    /** Broadcasts ACTION_UNREAD_MESSAGE whenever someone else writes in one of the user's channels. */
    fun registerUnreadHandler() {
        // Registered under the key "unread"; every message received in any channel reaches this
        // handler.
        SendBird.addChannelHandler("unread", object : SendBird.ChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                // A null sender does not count as the current user, so it also broadcasts.
                if (!ChatUsers.isCurrentUser(message.sender?.userId)) PushMessageUtils.sendUnreadMessageBroadcast(context)
            }
        })
    }
}
