package app.soltatia.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.app.RemoteInput
import app.soltatia.backend.BackendServer
import app.soltatia.communications.pushnotifications.ReplyGroupMessageReceiver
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

/** J24 a new chat message reaches the app's push handler and is notified; J25 its reply action sends the text. */
@RunWith(RobolectricTestRunner::class)
class ChatPushTest {
    private val server = TeamChannels.install(BackendServer().start())
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun stop() {
        SendBird.disconnect(null)
        server.stop()
    }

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
        SendBird.updateCurrentUserInfo("Eve", null, null)
        GroupChannel.getChannel(teamId) { channel, _ -> channel.sendUserMessage("Run at six?", null) }
        return teamId to notifications.allNotifications.single()
    }

    @Test
    fun aMessageForAnOfflineMemberIsNotifiedWithAReplyAction() {
        val (_, notification) = eveWritesToFinn()
        assertEquals(listOf("Summit", "Eve: Run at six?", "reply_key"), listOf(
            notification.extras.getString(Notification.EXTRA_TITLE),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString(),
            notification.actions.single().remoteInputs.single().resultKey))
    }

    @Test
    fun theReplyActionSendsTheTextToTheChannel() {
        val (teamId, notification) = eveWritesToFinn()
        SendBird.connect("finn", "finn", null)
        val reply = Intent(shadowOf(notification.actions.single().actionIntent).savedIntent)
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("reply_key").build()), reply,
            Bundle().apply { putCharSequence("reply_key", "On my way") })
        ReplyGroupMessageReceiver().onReceive(app, reply)

        // The receiver sends in the background, then disconnects.
        val end = System.currentTimeMillis() + 10_000
        while (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN && System.currentTimeMillis() < end) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        SendBird.connect("eve", "eve", null)
        var last: Pair<String, String>? = null
        GroupChannel.getChannel(teamId) { channel, _ -> last = channel.lastMessage.sender.userId to channel.lastMessage.message }
        assertEquals("finn" to "On my way", last)
    }
}
