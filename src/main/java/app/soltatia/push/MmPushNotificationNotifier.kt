package app.soltatia.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import app.push.ChannelHintStore
import app.soltatia.R
import app.soltatia.communications.pushnotifications.ReplyGroupMessageReceiver
import app.soltatia.communications.sendbird.models.SBFcmDataModel
import app.soltatia.data.local.AuthPreferences
import usecases.user.UserStatusUseCase

/**
 * Shows the app's notifications: chat messages (with a reply action), team pushes, new posts and
 * finished auto syncs. A tap opens the app through the splash, which routes a "teamId" extra to
 * that team's challenge.
 */
class MmPushNotificationNotifier(
    private val context: Context,
    private val prefsUtils: AuthPreferences,
    private val notificationManager: NotificationManager,
    private val currentChatChannelHint: ChannelHintStore,
    private val getUserUseCase: UserStatusUseCase
) {
    /** The chat channel opened on screen: its notification is taken away. */
    fun setActiveChannelUrl(channelUrl: String?) {
        // Chat notifications use the channel URL's hash as their id, so this cancels the one
        // notifyModel posted for that channel.
        channelUrl?.let { notificationManager.cancel(it.hashCode()) }
    }

    /** A chat message: notified unless its channel is on screen or muted, with a reply action. */
    fun notifyModel(model: SBFcmDataModel) {
        val channelUrl = model.channel?.channel_url ?: return
        if (channelUrl == currentChatChannelHint.channelUrl) return
        if (!prefsUtils.isChatNotificationEnabled(channelUrl)) return
        // There is one id per channel, so a newer message replaces that channel's notification
        // instead of stacking.
        val notificationId = channelUrl.hashCode()
        val replyIntent = Intent(context, ReplyGroupMessageReceiver::class.java)
            .putExtra("EXTRA_CHANNEL_URL", channelUrl)
            .putExtra("INTENT_KEY_NOT_ID", notificationId)
        // The request code is the notification id, so each channel keeps its own reply extras.
        // FLAG_MUTABLE lets the system add the typed reply to the intent.
        val replyPendingIntent = PendingIntent.getBroadcast(
            context, notificationId, replyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val replyAction = NotificationCompat.Action.Builder(
            R.drawable.ic_event_notification, context.getString(R.string.notification_reply), replyPendingIntent
        ).addRemoteInput(RemoteInput.Builder("reply_key").setLabel(context.getString(R.string.notification_reply)).build())
            .build()
        show(notificationId, model.channel.name ?: model.sender?.name, model.message, pendingIntent(), replyAction)
    }

    /** A push for one team: a tap opens that team's challenge. */
    fun sendToTeam(model: SBFcmDataModel, teamId: String) {
        // A second push for the same team replaces the first, since the id comes from the team id.
        show(teamId.hashCode(), null, model.message, pendingIntent(teamId))
    }

    fun deliver(model: SBFcmDataModel) {
        // The id comes from the message text, so identical texts replace each other.
        show(model.message.hashCode(), null, model.message, pendingIntent())
    }

    fun showNotification(text: String, pendingIntent: PendingIntent) {
        show(text.hashCode(), null, text, pendingIntent)
    }

    fun showSyncCompleteNotification() {
        show(SYNC_NOTIFICATION_ID, null, context.getString(R.string.notification_sync_complete), pendingIntent())
    }

    fun clearNotifications() {
        notificationManager.cancelAll()
    }

    /** Opens the app at the splash, with the team whose challenge to show, if any. */
    fun pendingIntent(teamId: String? = null): PendingIntent? {
        // If the package has no launch activity, this falls back to an empty intent.
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        teamId?.let { intent.putExtra("teamId", it) }
        // The request code is the team id's hash, or 0 without a team (null.hashCode() is 0).
        // Under FLAG_UPDATE_CURRENT, each team therefore keeps its own extras.
        return PendingIntent.getActivity(
            context, teamId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun show(
        id: Int,
        title: String?,
        text: String?,
        pendingIntent: PendingIntent?,
        action: NotificationCompat.Action? = null
    ) {
        // Notification channels exist from Android O. Creating an existing channel again leaves it
        // as it was, so this can safely run before every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_event_notification)
            .setContentTitle(title ?: context.getString(R.string.app_name))
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        action?.let { builder.addAction(it) }
        notificationManager.notify(id, builder.build())
    }

    companion object {
        private const val CHANNEL_ID = "soltatia_notifications"
        /**
         * With a fixed id, a new sync-complete notification replaces the previous one.
         */
        private const val SYNC_NOTIFICATION_ID = 1001
    }
}
