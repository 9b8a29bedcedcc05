package app.soltatia.ui.home.chat

import android.os.Looper
import android.widget.FrameLayout
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.ui.home.HomeActivity
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.TeamChannels
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjection
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J22: the home chat tab's view model, from the app's graph, lists the user's team channel. */
@RunWith(RobolectricTestRunner::class)
class ChatTabTest {
    private val server = TeamChannels.install(BackendServer().start())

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

    @Test
    fun chatTabListsTheTeamChannelWithWhatAnotherMemberSent() {
        post("gwen", "user", """{"uid":"gwen","firstName":"Gwen"}""")
        post("hugo", "user", """{"uid":"hugo","firstName":"Hugo"}""")
        val team = post("gwen", "team/withChallengeSettings", """{"name":"Ridge"}""")
        post("hugo", "team/join", """{"code":"${team["code"]}"}""")
        val teamId = team["_id"] as String

        SendBird.connect("gwen", "gwen", null)
        SendBird.updateCurrentUserInfo("Gwen", null, null)
        GroupChannel.getChannel(teamId) { channel, _ -> channel.sendUserMessage("Hills at seven", null) }
        SendBird.connect("hugo", "hugo", null)

        val screen = Robolectric.buildActivity(HomeActivity::class.java).get()
        AndroidInjection.inject(screen)
        val viewModel = screen.viewModelFactory.create(ChatViewModel::class.java)
        viewModel.fetchChannels()
        var state: ChatViewState? = null
        val end = System.currentTimeMillis() + 10_000
        while (state !is ChatViewState.ChannelsLoaded && System.currentTimeMillis() < end) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.channels.value
        }
        val item = (state as ChatViewState.ChannelsLoaded).channels.single()
        val context = RuntimeEnvironment.getApplication()
        assertEquals(listOf(teamId, "Ridge", context.getString(R.string.last_message, "Gwen", "Hills at seven"), 1),
            listOf(item.channelUrl, item.title, item.lastMessage, item.unreadMessageCount))

        // The tab's row shows the channel with its unread badge, and a tap opens that channel.
        var opened: String? = null
        val adapter = ChatAdapter(viewModel) { opened = it }.apply { submitList(listOf(item)) }
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, 0) }
        val texts = listOf(R.id.tvTitle, R.id.tvLatMessage, R.id.tvCount).map { row.itemView.findViewById<android.widget.TextView>(it).text.toString() }
        assertEquals(listOf("Ridge", item.lastMessage, "1"), texts)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        row.itemView.performClick()
        assertEquals(teamId, opened)
    }
}
