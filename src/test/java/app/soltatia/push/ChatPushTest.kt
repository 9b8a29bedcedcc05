/*
 * Checks how chat messages become notifications. Each test makes two members and a team over HTTP,
 * and then eveWritesToFinn sends a message as the first member and returns the one notification
 * posted to the shadow NotificationManager. One test reads that notification's title, text and
 * reply input. Another fires the reply action with a filled RemoteInput and reads the channel's
 * last message. The last builds the chat activity as the recipient to see when notifications are
 * cleared and turned off.
 */
package app.soltatia.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.app.RemoteInput
import app.soltatia.backend.BackendServer
import android.view.View
import androidx.room.Room
import app.localdata.UserLocalSourceImpl
import app.soltatia.R
import app.soltatia.communications.sendbird.channelui.customchannel.CustomChannelChatActivity
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.TeamChannels
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new chat message reaches the app's push handler and is notified, as the chat's menu allows; its reply action sends the text. */
@RunWith(RobolectricTestRunner::class)
class ChatPushTest {
    private val server = TeamChannels.install(BackendServer().start())
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow records the notifications the app posts and drops cancelled ones, so
     * allNotifications reflects both posting and removal.
     */
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun stop() {
        SendBird.disconnect(null)
        server.stop()
    }

    /**
     * Posts JSON as uid and returns the response's "data" object; a missing body, or a "data" that
     * is not an object, throws.
     */
    private fun post(uid: String, path: String, body: String): Map<*, *> {
        val request = Request.Builder().url(server.url + path).header("Authorization", "Bearer $uid")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return (Moshi.Builder().build().adapter(Any::class.java).fromJson(it.body!!.string()) as Map<*, *>)["data"] as Map<*, *>
        }
    }

    /** Eve writes in the team channel of Eve and Finn while Finn is not connected. */
    private fun eveWritesToFinn(): Pair<String, Notification> {
        post("eve", "user", """{"uid":"eve","firstName":"Eve"}""")
        post("finn", "user", """{"uid":"finn","firstName":"Finn"}""")
        val team = post("eve", "team/withChallengeSettings", """{"name":"Summit"}""")
        post("finn", "team/join", """{"code":"${team["code"]}"}""")
        val teamId = team["_id"] as String
        SendBird.connect("eve", "eve", null)
        // The nickname set here is the prefix of the notification text, as "Eve: Run at six?"
        // below shows.
        SendBird.updateCurrentUserInfo("Eve", null, null)
        GroupChannel.getChannel(teamId) { channel, _ -> channel.sendUserMessage("Run at six?", null) }
        // single fails unless exactly one notification exists by now, so a missing or duplicate
        // notification fails every test that calls this.
        return teamId to notifications.allNotifications.single()
    }

    @Test
    fun aMessageForAnOfflineMemberIsNotifiedWithAReplyAction() {
        val (_, notification) = eveWritesToFinn()
        // The title is the team name, and the text is the nickname, a colon and the message. The
        // single action takes its text under "reply_key".
        assertEquals(listOf("Summit", "Eve: Run at six?", "reply_key"), listOf(
            notification.extras.getString(Notification.EXTRA_TITLE),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString(),
            notification.actions.single().remoteInputs.single().resultKey))
    }

    @Test
    fun theReplyActionSendsTheTextToTheChannel() {
        val (teamId, notification) = eveWritesToFinn()
        // The recipient is connected so that the receiver's send has a session to use.
        SendBird.connect("finn", "finn", null)
        val reply = Intent()
        // The reply goes into the fill-in intent under the same key that the notification's
        // RemoteInput reads.
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("reply_key").build()), reply,
            Bundle().apply { putCharSequence("reply_key", "On my way") })
        // The notification's action goes to the receiver the manifest declares.
        notification.actions.single().actionIntent.send(app, 0, reply)

        // The receiver sends in the background, then disconnects.
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s of real time, idling the main looper every 25 ms, until the
        // connection leaves OPEN. Leaving OPEN marks that the receiver has sent and disconnected.
        while (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN && System.currentTimeMillis() < end) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        SendBird.connect("eve", "eve", null)
        var last: Pair<String, String>? = null
        // The last message is read from the sender's side, after reconnecting as that member.
        GroupChannel.getChannel(teamId) { channel, _ -> last = channel.lastMessage.sender.userId to channel.lastMessage.message }
        assertEquals("finn" to "On my way", last)
    }

    @Test
    fun aChatLeftIsNotifiedAgainUntilItsMenuTurnsItsNotificationsOff() {
        val (teamId, _) = eveWritesToFinn()
        // The database is opened only to store the recipient as the local user. It is closed
        // afterwards so the activity opens its own.
        val db = Room.databaseBuilder(app, SoltaTiaDB::class.java, "magic_mountain_db").build()
        runBlocking { UserLocalSourceImpl(db, Dispatchers.IO).saveUser(User(uid = "finn", firstName = "Finn")) }
        db.close()
        val intent = CustomChannelChatActivity.createIntent(app, teamId, false)
        // Each call reconnects as the sender, which also takes the connection from the recipient,
        // so the message goes to an offline member.
        fun eveWrites(text: String) {
            SendBird.connect("eve", "eve", null)
            GroupChannel.getChannel(teamId) { channel, _ -> channel.sendUserMessage(text, null) }
        }
        // Returns the texts of all notifications still shown.
        fun texts() = notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

        // Finn reads the chat, which takes its notification away, and leaves; Eve's next message is notified.
        Robolectric.buildActivity(CustomChannelChatActivity::class.java, intent).setup().pause().stop().destroy()
        // Opening the chat removed the notification from eveWritesToFinn, so the list is empty.
        assertEquals(emptyList<String>(), texts())
        eveWrites("Bring water")
        assertEquals(listOf("Eve: Bring water"), texts())

        // Finn turns the channel's notifications off in the chat's menu; the next message is not notified.
        val chat = Robolectric.buildActivity(CustomChannelChatActivity::class.java, intent).setup()
        chat.get().findViewById<View>(R.id.btnOverflow).performClick()
        // The popup is the latest one the app showed; its switch turns the channel's notifications
        // off.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.toggleSwitch).performClick()
        chat.pause().stop().destroy()
        eveWrites("Start at six")
        // An empty list means two things. The earlier notification was removed when the chat
        // opened again, and the new message posted none.
        assertEquals(emptyList<String>(), texts())
    }
}
