package chat2

import app.soltatia.backend.BackendServer
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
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

/** J22: a photo one team member sends, and a reaction on it, reach the other member's chat. */
@RunWith(RobolectricTestRunner::class)
class MessageActionsTest {
    private val server = TeamChannels.install(BackendServer().start())

    @After
    fun stop() = server.stop()

    private fun post(uid: String, path: String, body: String): Map<*, *> {
        val request = Request.Builder().url(server.url + path).header("Authorization", "Bearer $uid")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return (Moshi.Builder().build().adapter(Any::class.java).fromJson(it.body!!.string()) as Map<*, *>)["data"] as Map<*, *>
        }
    }

    private fun channel(uid: String, teamId: String): GroupChannel {
        SendBird.disconnect(null)
        SendBird.connect(uid, uid, null)
        var found: GroupChannel? = null
        GroupChannel.getChannel(teamId) { channel, _ -> found = channel }
        return found!!
    }

    private fun messages(channel: GroupChannel): List<BaseMessage> {
        var loaded: List<BaseMessage> = emptyList()
        channel.createPreviousMessageListQuery().load(30, false) { list, _ -> loaded = list }
        return loaded
    }

    @Test
    fun photoAndReactionReachTheOtherMember() = runBlocking {
        post("cara", "user", """{"uid":"cara","firstName":"Cara"}""")
        post("dan", "user", """{"uid":"dan","firstName":"Dan"}""")
        val team = post("cara", "team/withChallengeSettings", """{"name":"Hill"}""")
        post("dan", "team/join", """{"code":"${team["code"]}"}""")
        val teamId = team["_id"] as String
        SendBird.init("app", RuntimeEnvironment.getApplication())

        MessageActions.sendFileMessage(channel("cara", teamId), "file:///photos/run.jpg")

        val dansChannel = channel("dan", teamId)
        val photo = messages(dansChannel).single() as FileMessage
        assertEquals("file:///photos/run.jpg", photo.url)
        MessageActions.addReaction(dansChannel, photo, "thumbsup")

        val seen = messages(channel("cara", teamId)).single()
        assertEquals(listOf("thumbsup" to listOf("dan")), seen.reactions.map { it.key to it.userIds })
    }
}
