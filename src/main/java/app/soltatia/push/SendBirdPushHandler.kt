package app.soltatia.push

import android.content.Context
import android.content.Intent
import app.soltatia.communications.sendbird.models.SBFcmDataModel
import app.soltatia.extensions.await
import app.soltatia.extensions.launchWithHandler
import app.soltatia.ui.home.HomeActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.v0_2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.b1_2
import kotlinx.coroutines.n0_2
import app.sync.usecases.UserTokenRefreshUseCase

/**
 * Handles FCM push notifications and token refresh events by routing data to [MmPushNotificationNotifier]
 */
class SendBirdPushHandler(private val mmPushNotificationNotifier: MmPushNotificationNotifier, private val updateFcmTokenUseCase: UserTokenRefreshUseCase) : v0_2() {

    /**
     * Holds the most recent token passed to m; it is only written here, a null token included.
     */
    private val lastToken = AtomicReference<String?>()

    override fun l(context: Context?, message: RemoteMessage?) {
        cc.a_2.a.c("onMessageReceived MMSendBirdPushHandler")
        // FIRST check for SendBird data
        val isSendBirdData = PushMessageUtils.hasSendBirdData(message)
        // Order matters: SendBird data wins over an activity-log flag, which wins over a "new
        // post:" text, and anything else falls through to the team route.
        when {
            // hasSendBirdData returns null when the message or its data is null, so the explicit
            // == true treats that as "no SendBird data".
            isSendBirdData == true -> {
                PushMessageUtils.handleSendBirdData(message, mmPushNotificationNotifier)
                PushMessageUtils.sendUnreadMessageBroadcast(context)
            }
            PushMessageUtils.isActivityLogMessage(message) -> {
                handleSendBirdMessage(message, context, mmPushNotificationNotifier)
            }
            isNewPostMessage(message) -> {
                // The text is checked again here, so an empty result simply skips the
                // notification.
                message?.notification?.body?.let { messageText ->
                    showNewPostNotification(messageText)
                }
            }
            else -> {
                handleTeamPush(message, mmPushNotificationNotifier)
            }
        }
    }

    /**
     * Always false for every message.
     */
    override fun e(): Boolean = false

    private fun handleSendBirdMessage(message: RemoteMessage?, context: Context?, notifier: MmPushNotificationNotifier) {
        // With no notification payload nothing is delivered or broadcast.
        message?.R()?.let { notification ->
            val fcmModel = SBFcmDataModel(message = notification.a())
            dispatchSendBirdPush(context, notifier, fcmModel)
        }
    }

    private fun handleTeamPush(message: RemoteMessage?, notifier: MmPushNotificationNotifier) {
        val fcmModel = message?.R()?.let { notification ->
            SBFcmDataModel(message = notification.a())
        }
        if (fcmModel != null) {
            // A missing or empty teamId falls back to plain delivery instead of a team send.
            val teamId = message?.P()?.get("teamId") as String?
            if (!teamId.isNullOrEmpty()) {
                notifier.sendToTeam(fcmModel, teamId)
            } else {
                notifier.deliver(fcmModel)
            }
        }
    }

    private fun dispatchSendBirdPush(context: Context?, notifier: MmPushNotificationNotifier, model: SBFcmDataModel) {
        // While HomeActivity is active a local broadcast goes out in place of a notification.
        if (HomeActivity.isActive) {
            broadcastNewWorkout(context)
        } else {
            notifier.deliver(model)
        }
    }

    override fun m(token: String?) {
        lastToken.set(token)
        updateFcmToken(token)
    }

    private fun isNewPostMessage(message: RemoteMessage?): Boolean {
        val messageText = message?.notification?.body
        // The match ignores case, so "New Post: ..." counts; null text gives false.
        return messageText?.startsWith("new post:", ignoreCase = true) == true
    }

    private fun broadcastNewWorkout(context: Context?) {
        val newWorkoutIntent = Intent("ACTION_NEW_AUTOSYNC_WORKOUT").apply {
            putExtra("IS_NEW_WORKOUT_LOGGED", true)
        }
        context?.let {
            // Does nothing when context is null.
            f0.a_2.b(it).d(newWorkoutIntent)
        }
    }

    private fun showNewPostNotification(messageText: String) {
        mmPushNotificationNotifier.pendingIntent()?.let { pendingIntent ->
            mmPushNotificationNotifier.showNotification(
                text = messageText,
                pendingIntent = pendingIntent
            )
        }
    }

    /**
     * A null token starts no refresh; an empty string still does.
     */
    private fun updateFcmToken(token: String?) {
        token?.let { newToken ->
            launchWithHandler(b1_2.c, n0_2.b()) {
                updateFcmTokenUseCase.refreshToken(UserTokenRefreshUseCase.TokenParams(newToken))
            }
        }
    }

    fun refreshFcmToken() {
        launchWithHandler(b1_2.c, n0_2.b()) {
            val newToken = FirebaseMessaging.getInstance().token.await()
            // A null result from Firebase is sent on as an empty string, which updateFcmToken
            // still forwards.
            updateFcmToken(newToken ?: "")
        }
    }

}
