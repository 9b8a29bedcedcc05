/*
 * Drives the home screen's chat tab end to end against the test's BackendServer, wrapped by
 * TeamChannels.install, and the chat SDK. Helpers create users and a team over HTTP. The SDK then
 * sends a message as one member, and Robolectric builds HomeActivity as the other member so the
 * test can read the tab's single channel row. Each test instance starts the server on the
 * companion's port, and `stop` ends the SDK session and the server afterwards. `await` runs the
 * main looper until a view query returns non-null, which is how every step waits for network and
 * SDK callbacks.
 */
package app.soltatia.ui.home.chat

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.soltatia.communications.sendbird.channelui.customchannel.CustomChannelChatActivity
import chat.channelUrl
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.ui.home.HomeActivity
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.TeamChannels
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import androidx.room.Room
import app.localdata.UserLocalSourceImpl
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import app.team.usecase.backendPort
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home's chat tab lists the user's team channel with what another member sent, and opens its chat. */
@RunWith(RobolectricTestRunner::class)
class ChatTabTest {
    /**
     * JUnit builds a new instance for each test, so a server starts per test, always on the same
     * port; stop() must run, or the next start would find the port still taken.
     */
    private val server = TeamChannels.install(BackendServer().start(port))

    @After
    fun stop() {
        // The SDK session is ended before the server that served it stops, so the next test
        // connects from scratch.
        SendBird.disconnect(null)
        server.stop()
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Polls up to 400 times and returns the first non-null result of read; with the 25 ms sleeps
     * this allows about 10 seconds before it throws AssertionError.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(400) {
            // Runs every task queued on Robolectric's paused main looper; without this, posted SDK
            // and view callbacks never run and read keeps returning null.
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            // Gives background network and SDK threads real time to finish between polls.
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Posts body as JSON with the raw uid as bearer token and returns the response's "data"
     * object; a missing body fails the !!, and a response that is not a map holding a map fails
     * the casts.
     */
    private fun post(uid: String, path: String, body: String): Map<*, *> {
        val request = Request.Builder().url(server.url + path).header("Authorization", "Bearer $uid")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response even when parsing throws.
        OkHttpClient().newCall(request).execute().use {
            return (Moshi.Builder().build().adapter(Any::class.java).fromJson(it.body!!.string()) as Map<*, *>)["data"] as Map<*, *>
        }
    }

    /** The team [admin] creates on the backend and [member] joins with its code (each named after their uid). */
    private fun team(admin: String, member: String, name: String): Map<*, *> {
        // Registers both users first; each firstName is the uid with its first letter uppercased,
        // so "gwen" becomes "Gwen".
        for (uid in listOf(admin, member)) post(uid, "user", """{"uid":"$uid","firstName":"${uid.replaceFirstChar(Char::uppercase)}"}""")
        // The admin's create response carries the join code the member posts; also returns that
        // create response unchanged, so callers can read its "_id".
        return post(admin, "team/withChallengeSettings", """{"name":"$name"}""").also { post(member, "team/join", """{"code":"${it["code"]}"}""") }
    }

    @Test
    fun chatTabListsTheTeamChannelWithWhatAnotherMemberSent() {
        // The team's "_id" serves as the chat channel URL, both for fetching the channel and for
        // checking the chat that opens.
        val teamId = team("gwen", "hugo", "Ridge")["_id"] as String

        // Connects as gwen and sets the nickname "Gwen", which the expected last-message text is
        // built from.
        SendBird.connect("gwen", "gwen", null)
        SendBird.updateCurrentUserInfo("Gwen", null, null)
        GroupChannel.getChannel(teamId) { channel, _ -> channel.sendUserMessage("Hills at seven", null) }
        // Connecting as hugo makes him the current user, so gwen's message is unread for him and
        // the badge reads "1".
        SendBird.connect("hugo", "hugo", null)

        // Hugo's home, on its chat tab, shows the channel's row with the unread badge; a tap opens that chat.
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        // setup() takes the activity through create, start, resume and visible.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Advances the paused looper's clock a second, so delayed startup tasks run before the tab
        // switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_chat
        // Waits until the visible top fragment's last child is a ChatFragment whose list holds
        // exactly one item, so the row is never read before the channels arrive.
        val list = await {
            val tab = home.supportFragmentManager.fragments.singleOrNull { it.isVisible }?.childFragmentManager?.fragments?.lastOrNull()
            (tab as? ChatFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount == 1 }
        }
        // Measuring and laying out the list makes it create and bind its rows; without this,
        // findViewHolderForAdapterPosition can return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val texts = listOf(R.id.tvTitle, R.id.tvLatMessage, R.id.tvCount).map { row.findViewById<TextView>(it).text.toString() }
        // The expected middle text comes from the last_message resource with the sender's nickname
        // and the message, so the check follows the resource's format.
        assertEquals(listOf("Ridge", context.getString(R.string.last_message, "Gwen", "Hills at seven"), "1"), texts)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick()
        // nextStartedActivity hands back the intent home started from the click; channelUrl reads
        // the channel URL from it.
        val opened = shadowOf(home).nextStartedActivity
        // Class name and channel URL are compared as one pair, so a failure shows both.
        assertEquals(CustomChannelChatActivity::class.java.name to teamId, opened.component!!.className to opened.channelUrl)
    }

    /** A reply from a notification disconnects the chat; the tab, shown again, connects before it fetches its channels. */
    @Test
    fun chatTabShowsNewMessagesAfterTheChatWasDisconnected() {
        val team = team("ivy", "jon", "Col")
        // Stores ivy as the local user before home starts; the database is closed again before the
        // activity is built.
        val db = Room.databaseBuilder(context, SoltaTiaDB::class.java, "magic_mountain_db").build()
        runBlocking { UserLocalSourceImpl(db, Dispatchers.IO).saveUser(User(uid = "ivy", firstName = "Ivy")) }
        db.close()
        // runCatching absorbs the IllegalStateException that WorkManager.initialize throws once it
        // is already initialised in this process.
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        // Keeps the controller, not only the activity, so the test can drive the lifecycle later.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.get().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_chat
        /** Waits for the channel's row to show [text] as its last message. */
        fun awaitLastMessage(text: String) = await {
            val tab = controller.get().supportFragmentManager.fragments.singleOrNull { it.isVisible }?.childFragmentManager?.fragments?.lastOrNull()
            (tab as? ChatFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount == 1 }?.let { list ->
                list.measure(0, 0)
                list.layout(0, 0, 1080, 1920)
                // A row not yet bound gives null, and a different text is turned into null by
                // takeIf, so await keeps polling in both cases.
                list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvLatMessage)?.text?.toString()
            }?.takeIf { it == text }
        }
        // An empty last message means the channel is listed with nothing sent yet, so the tab has
        // loaded before jon writes.
        awaitLastMessage("")

        // Jon writes while Ivy's chat is disconnected; her tab, shown again, has his message.
        SendBird.connect("jon", "jon", null)
        SendBird.updateCurrentUserInfo("Jon", null, null)
        GroupChannel.getChannel(team["_id"] as String) { channel, _ -> channel.sendUserMessage("Col at noon", null) }
        // Leaves the SDK disconnected when the tab is shown again.
        SendBird.disconnect(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Pausing, stopping, restarting and resuming the activity is how the test returns to home.
        controller.pause().stop().restart().resume()
        // Passes only if the tab reconnected and fetched its channels again, because jon's message
        // was sent while the SDK was disconnected.
        awaitLastMessage(context.getString(R.string.last_message, "Jon", "Col at noon"))
    }

    companion object {
        /** The backend's port, set before Robolectric boots the app (whose ApiModule reads soltatia.apiBaseUrl). */
        @BeforeClass @JvmStatic
        fun choosePort() = check(port > 0)

        /**
         * The companion reads backendPort once; choosePort's check throws IllegalStateException
         * unless the port is positive, before any test instance starts a server.
         */
        private val port = backendPort
    }
}
