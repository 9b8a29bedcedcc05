/*
 * Receives FCM messages and token changes through the SendBird push handler base class and routes
 * each message down exactly one of four paths. onMessageReceived checks, in order, for a
 * "sendbird" data key, an activity-log flag, a notification body starting with "new post:", and
 * otherwise a team or general push. Notifications reach the user through the injected
 * MmPushNotificationNotifier or as local broadcasts. New tokens go to UserTokenRefreshUseCase on a
 * GlobalScope IO coroutine, so the callbacks return without waiting for the upload.
 */
package app.soltatia.push

import android.content.Context
import android.content.Intent
import app.soltatia.communications.sendbird.models.SBFcmDataModel
import app.soltatia.extensions.await
import app.soltatia.extensions.launchWithHandler
import app.soltatia.ui.home.HomeActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.SendBirdPushHandler as v0_2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import timber.log.Timber
import app.sync.usecases.UserTokenRefreshUseCase

/**
 * Handles FCM push notifications and token refresh events by routing data to [MmPushNotificationNotifier]
 */
class SendBirdPushHandler(private val mmPushNotificationNotifier: MmPushNotificationNotifier, private val updateFcmTokenUseCase: UserTokenRefreshUseCase) : v0_2() {

    private val lastToken = AtomicReference<String?>()

    override fun onMessageReceived(context: Context?, message: RemoteMessage?) {
        Timber.d("onMessageReceived MMSendBirdPushHandler")
        // FIRST check for SendBird data
        val isSendBirdData = PushMessageUtils.hasSendBirdData(message)
        // Order matters: a message with both a "sendbird" key and activityLog=yes takes only the
        // SendBird branch. For example, a body "New Post: Hello" with neither key shows a
        // notification with that whole text.
        when {
            isSendBirdData == true -> {
                PushMessageUtils.handleSendBirdData(message, mmPushNotificationNotifier)
                PushMessageUtils.sendUnreadMessageBroadcast(context)
            }
            PushMessageUtils.isActivityLogMessage(message) -> {
                handleSendBirdMessage(message, context, mmPushNotificationNotifier)
            }
            isNewPostMessage(message) -> {
                message?.notification?.body?.let { messageText ->
                    showNewPostNotification(messageText)
                }
            }
            else -> {
                handleTeamPush(message, mmPushNotificationNotifier)
            }
        }
    }

    override fun isUniquePushToken(): Boolean = false

    /**
     * Messages without a notification payload are dropped, and only the body becomes the model's
     * message.
     */
    private fun handleSendBirdMessage(message: RemoteMessage?, context: Context?, notifier: MmPushNotificationNotifier) {
        message?.notification?.let { notification ->
            val fcmModel = SBFcmDataModel(message = notification.body)
            dispatchSendBirdPush(context, notifier, fcmModel)
        }
    }

    /**
     * Sends to one team when the data has a non-empty "teamId", otherwise uses the general deliver
     * path; without a notification payload nothing is sent.
     */
    private fun handleTeamPush(message: RemoteMessage?, notifier: MmPushNotificationNotifier) {
        val fcmModel = message?.notification?.let { notification ->
            SBFcmDataModel(message = notification.body)
        }
        if (fcmModel != null) {
            val teamId = message?.data?.get("teamId") as String?
            if (!teamId.isNullOrEmpty()) {
                notifier.sendToTeam(fcmModel, teamId)
            } else {
                notifier.deliver(fcmModel)
            }
        }
    }

    /**
     * When HomeActivity.isActive is true, a local new-workout broadcast is sent in place of the
     * notification.
     */
    private fun dispatchSendBirdPush(context: Context?, notifier: MmPushNotificationNotifier, model: SBFcmDataModel) {
        if (HomeActivity.isActive) {
            broadcastNewWorkout(context)
        } else {
            notifier.deliver(model)
        }
    }

    override fun onNewToken(token: String?) {
        lastToken.set(token)
        updateFcmToken(token)
    }

    private fun isNewPostMessage(message: RemoteMessage?): Boolean {
        val messageText = message?.notification?.body
        return messageText?.startsWith("new post:", ignoreCase = true) == true
    }

    private fun broadcastNewWorkout(context: Context?) {
        val newWorkoutIntent = Intent("ACTION_NEW_AUTOSYNC_WORKOUT").apply {
            putExtra("IS_NEW_WORKOUT_LOGGED", true)
        }
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(newWorkoutIntent)
        }
    }

    /**
     * Nothing is shown if the notifier returns no PendingIntent.
     */
    private fun showNewPostNotification(messageText: String) {
        mmPushNotificationNotifier.pendingIntent()?.let { pendingIntent ->
            mmPushNotificationNotifier.showNotification(
                text = messageText,
                pendingIntent = pendingIntent
            )
        }
    }

    /**
     * A null token is ignored; the coroutine runs on GlobalScope, so it is not tied to any screen
     * and outlives this call.
     */
    private fun updateFcmToken(token: String?) {
        token?.let { newToken ->
            GlobalScope.launchWithHandler(Dispatchers.IO) {
                updateFcmTokenUseCase.refreshToken(UserTokenRefreshUseCase.Params(newToken))
            }
        }
    }

    /**
     * Suspends on the FirebaseMessaging token task, then sends the result through the same update
     * path that onNewToken uses.
     */
    fun refreshFcmToken() {
        GlobalScope.launchWithHandler(Dispatchers.IO) {
            val newToken = FirebaseMessaging.getInstance().token.await()
            updateFcmToken(newToken ?: "")
        }
    }

}
