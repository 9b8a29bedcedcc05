package chat

import app.team.usecase.backendPort
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import app.localdata.UserLocalSourceImpl
import app.soltatia.backend.BackendServer
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.domain.User
import app.soltatia.ui.home.HomeActivity
import chat2.MessageActions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.TeamChannels
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J22: a photo one member sends from the chat (storage, `POST chat/photo`, a file message in the team
 * channel, through the chat screen's view model from the app's graph) reaches the other member, whose
 * reaction comes back to the sender.
 */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val server = TeamChannels.install(BackendServer().start(port))
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, SoltaTiaDB::class.java, "magic_mountain_db").build()

    @After
    fun stop() {
        SendBird.disconnect(null)
        FirebaseAuth.getInstance().signOut()
        db.close()
        server.stop()
    }

    private fun call(uid: String, path: String, body: String? = null): Any? {
        val request = Request.Builder().url(server.url + path).header("Authorization", "Bearer $uid")
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
        OkHttpClient().newCall(request).execute().use {
            return (Moshi.Builder().build().adapter(Any::class.java).fromJson(it.body!!.string()) as Map<*, *>)["data"]
        }
    }

    private fun <T : Any> await(read: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun channelOf(uid: String, teamId: String): GroupChannel {
        SendBird.disconnect(null)
        SendBird.connect(uid, uid, null)
        var channel: GroupChannel? = null
        GroupChannel.getChannel(teamId) { found, _ -> channel = found }
        return channel!!
    }

    private fun messages(channel: GroupChannel): List<BaseMessage> {
        var loaded: List<BaseMessage> = emptyList()
        channel.createPreviousMessageListQuery().load(30, false) { list, _ -> loaded = list }
        return loaded
    }

    @Test
    fun photoSentFromTheChatReachesTheOtherMemberAndTheirReactionComesBack() {
        SendBird.disconnect(null)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("cara", null))
        // The app's calls carry the signed-in user's ID token, which names that user to the backend.
        val cara = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!
        call(cara, "user", """{"uid":"$cara","firstName":"Cara"}""")
        call("dan", "user", """{"uid":"dan","firstName":"Dan"}""")
        val team = call(cara, "team/withChallengeSettings", """{"name":"Hill"}""") as Map<*, *>
        call("dan", "team/join", """{"code":"${team["code"]}"}""")
        val teamId = team["_id"] as String
        runBlocking { UserLocalSourceImpl(db, Dispatchers.IO).saveUser(User(uid = cara, firstName = "Cara")) }

        val screen = Robolectric.buildActivity(HomeActivity::class.java).get()
        AndroidInjection.inject(screen)
        val viewModel = screen.viewModelFactory.create(ChatViewModel::class.java)
        viewModel.openChannel(teamId)
        val channel = await { viewModel.channel.value }
        assertEquals(teamId, channel.url)

        val photo = File(context.cacheDir, "run.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        viewModel.uploadImage(Uri.fromFile(photo), channel, context)
        await { viewModel.uploadState.value as? ChatViewState.FileAction }

        val posted = (call(cara, "user/photos?page_size=10&page=1") as List<*>).map { (it as Map<*, *>)["photoUrl"] }
        val dansChannel = channelOf("dan", teamId)
        val seen = messages(dansChannel).single() as FileMessage
        assertEquals(listOf(seen.url), posted)
        assertEquals(cara, seen.sender.userId)
        MessageActions.addReaction(dansChannel, seen, "👍")

        val back = messages(channelOf(cara, teamId)).single()
        assertEquals(listOf("👍" to listOf("dan")), back.reactions.map { it.key to it.userIds })
    }

    companion object {
        /** The backend's port, set before Robolectric boots the app (whose ApiModule reads soltatia.apiBaseUrl). */
        @BeforeClass @JvmStatic
        fun choosePort() = check(port > 0)

        private val port = backendPort
    }
}
