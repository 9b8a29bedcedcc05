/*
 * Checks what ChannelListLoader reports for a team chat: the channel URL, the title, the last
 * message with its sender, and the unread count. Alice and Bob register and share a team through
 * the local backend, Alice sends two messages, and then Bob loads his channel list. The calls must
 * run in this order: the users and the team exist before SendBird connects, and each user connects
 * before sending or loading.
 */
package app.chat.preview

import app.soltatia.R
import app.soltatia.backend.BackendServer
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.TeamChannels
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class ChannelListLoaderTest {
    /**
     * A new server is started for each test instance and stopped after each test.
     */
    private val server = TeamChannels.install(BackendServer().start())
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Sends JSON as the given uid's bearer token and returns the "data" object of the reply
     * envelope. A reply without a body or without a "data" map fails the cast.
     */
    private fun post(uid: String, path: String, body: String): Map<*, *> {
        val request = Request.Builder().url(server.url + path).header("Authorization", "Bearer $uid")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return (Moshi.Builder().build().adapter(Any::class.java).fromJson(it.body!!.string()) as Map<*, *>)["data"] as Map<*, *>
        }
    }

    private fun connect(uid: String, nickname: String) {
        SendBird.connect(uid, uid, null)
        SendBird.updateCurrentUserInfo(nickname, null, null)
    }

    /**
     * The message is sent from inside the getChannel callback, and the callback's error is
     * ignored.
     */
    private fun send(teamId: String, text: String) =
        GroupChannel.getChannel(teamId) { channel, _ -> channel.sendUserMessage(text, null) }

    @Test
    fun teamChannelListsItsLastMessageAndWhatIsUnread() = runBlocking {
        post("alice", "user", """{"uid":"alice","firstName":"Alice"}""")
        post("bob", "user", """{"uid":"bob","firstName":"Bob"}""")
        val team = post("alice", "team/withChallengeSettings", """{"name":"Hill"}""")
        // Bob joins with the code that came back when Alice created the team.
        post("bob", "team/join", """{"code":"${team["code"]}"}""")
        val teamId = team["_id"] as String
        SendBird.init("app", context)

        connect("alice", "Alice")
        send(teamId, "Run at six?")
        send(teamId, "Bring water")
        SendBird.disconnect(null)

        connect("bob", "Bob")
        // Both of Alice's messages came after Bob's last read, so the expected unread count is 2,
        // and the last message names Alice.
        val item = ChannelListLoader(context).loadChannelItems().single()
        assertEquals(listOf(teamId, "Hill", context.getString(R.string.last_message, "Alice", "Bring water"), 2),
            listOf(item.channelUrl, item.title, item.lastMessage, item.unreadMessageCount))

        // Bob's own reply leaves nothing unread for him and is shown as his.
        send(teamId, "Yes")
        // Loads the list again after the reply, so the reply's effect is what is checked.
        val reply = ChannelListLoader(context).loadChannelItems().single()
        assertEquals(context.getString(R.string.last_message, context.getString(R.string.you), "Yes") to 0,
            reply.lastMessage to reply.unreadMessageCount)
    }
}
