/*
 * Runs the chat screen end to end against a local backend, with two users taking turns on the same
 * app instance. post seeds users and teams over HTTP, using a uid as the bearer token. openChat
 * resets the local database and the SendBird connection, stores the chosen user as the signed-in
 * one, and then starts the screen. Every wait goes through await, which advances the main looper
 * between reads so UI callbacks can run. The message list must be measured and laid out before its
 * view holders can be read. stop tears down the connection, the sign-in, the database and the
 * server after each test.
 */
package app.soltatia.communications.sendbird.channelui.customchannel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.chat.preview.ChannelListLoader
import app.localdata.UserLocalSourceImpl
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.domain.User
import app.soltatia.widgets.InputDialogFragment
import app.soltatia.widgets.ReactionBarView
import app.team.usecase.backendPort
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.sendbird.android.SendBird
import com.sendbird.android.TeamChannels
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * In the chat screen one member sends a text and a photo and reacts to the text; the other
 * member sees them in the channel list and in their chat screen.
 */
@RunWith(RobolectricTestRunner::class)
class CustomChannelChatActivityTest {
    /**
     * Each test instance starts its own backend on the shared class port, passed through
     * TeamChannels.install, and stops it in stop.
     */
    private val server = TeamChannels.install(BackendServer().start(port))
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared by both users: openChat clears every table before each screen opens, so switching
     * users mid-test leaves no earlier rows behind.
     */
    private val db = Room.databaseBuilder(context, SoltaTiaDB::class.java, "magic_mountain_db").build()

    /**
     * Disconnects chat and signs out first, then closes the database and stops the server.
     */
    @After
    fun stop() {
        SendBird.disconnect(null)
        FirebaseAuth.getInstance().signOut()
        db.close()
        server.stop()
    }

    /**
     * Sends the body as JSON with the uid as the bearer token, parses the reply, and returns its
     * "data" object. A missing body or a non-map reply throws. The team route's data, for example,
     * supplies the "code" and "_id" read below.
     */
    private fun post(uid: String, path: String, body: String): Map<*, *> {
        val request = Request.Builder().url(server.url + path).header("Authorization", "Bearer $uid")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return (Moshi.Builder().build().adapter(Any::class.java).fromJson(it.body!!.string()) as Map<*, *>)["data"] as Map<*, *>
        }
    }

    /**
     * Polls for up to 1200 rounds. Each round advances the main looper by 25 ms, reads, and then
     * sleeps 25 ms. It returns the first non-null read, and after the last round it fails with
     * "timed out", at least 30 s of real sleep later.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(1200) {
            // Idling before the read lets posted UI work, such as adapter updates, land first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Depth-first search over the descendants, parents before their children. The receiver itself
     * is never included.
     */
    private fun <T : View> ViewGroup.all(type: Class<T>): List<T> = (0 until childCount).flatMap {
        val child = getChildAt(it)
        (if (type.isInstance(child)) listOf(type.cast(child)!!) else emptyList()) + ((child as? ViewGroup)?.all(type) ?: emptyList())
    }

    /** Opens the team's chat screen with [uid] as the phone's signed-in user and waits for its messages. */
    private fun openChat(uid: String, name: String, teamId: String, messages: Int): Pair<CustomChannelChatActivity, RecyclerView> {
        // Drops the previous user's connection so the screen connects as the user about to be
        // saved.
        SendBird.disconnect(null)
        runBlocking(Dispatchers.IO) {
            // Removes the other user's rows before saveUser makes uid the local signed-in user.
            db.clearAllTables()
            UserLocalSourceImpl(db, Dispatchers.IO).saveUser(User(uid = uid, firstName = name, name = name))
        }
        val screen = Robolectric.buildActivity(CustomChannelChatActivity::class.java,
            CustomChannelChatActivity.createIntent(context, teamId, false)).setup().get()
        // singleOrNull yields null while there are zero or several RecyclerViews, so the wait ends
        // only when exactly one exists.
        val list = await { (screen.findViewById<ViewGroup>(R.id.frameLayout).all(RecyclerView::class.java).singleOrNull()) }
        // Requires the exact count: 0 for a fresh channel, or 2 when Dov opens after Cara's text
        // and photo.
        await { list.adapter!!.itemCount.takeIf { it == messages } }
        // Without a measure and layout pass, findViewHolderForAdapterPosition returns null in the
        // test host.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return screen to list
    }

    @Test
    fun textPhotoAndReactionSentInTheChatReachTheOtherMember() {
        // Cara's ID token, read straight from the task's result, becomes her uid on the backend,
        // in SendBird and in the local database.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("cara", null))
        val cara = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!
        post(cara, "user", """{"uid":"$cara","firstName":"Cara"}""")
        // Dov never signs in to Firebase; his plain uid serves as his bearer token.
        post("dov", "user", """{"uid":"dov","firstName":"Dov"}""")
        val team = post(cara, "team/withChallengeSettings", """{"name":"Hill"}""")
        // Dov joins with the code from the team creation's reply, which makes the channel
        // two-member.
        post("dov", "team/join", """{"code":"${team["code"]}"}""")
        val teamId = team["_id"] as String

        val (screen, list) = openChat(cara, "Cara", teamId, 0)
        await { screen.findViewById<TextView>(R.id.text_title).text.toString().takeIf { it == "Hill" } }
        // The chat is connected once the title shows; the channel screen asks again within 300 ms if it asked before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // single fails the test unless the chat input has exactly one EditText.
        val input = screen.findViewById<ViewGroup>(R.id.frameLayout).all(EditText::class.java).single()
        // The input's buttons are named by their content descriptions, as the user finds them.
        val buttons = screen.findViewById<ViewGroup>(R.id.frameLayout).all(ImageButton::class.java)
        // Each single lookup fails unless exactly one button carries that content description. The
        // list order fixes which button becomes attach and which becomes send.
        val (attach, send) = listOf(R.string.chat_attach, R.string.chat_send).map { name -> buttons.single { it.contentDescription == context.getString(name) } }
        input.setText("Hills at seven")
        send.performClick()
        // The sent text is the list's only item, at position 0.
        await { list.adapter!!.itemCount.takeIf { it == 1 } }

        // The photo: the input's add button opens the picker, whose gallery answer is uploaded and sent.
        attach.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is found among the screen's fragments, and its gallery view is clicked to
        // request a picture.
        screen.supportFragmentManager.fragments.first { it is imagepicker.ImagePickerBottomSheet }.requireView()
            .findViewById<View>(R.id.gallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val photo = File(context.cacheDir, "hill.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers the activity the gallery tap started with a file URI for a freshly written 64x48
        // JPEG.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The photo follows the text, at position 1.
        await { list.adapter!!.itemCount.takeIf { it == 2 } }

        // A long press on the text opens the quick reactions; the first one is added.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Position 0 is the text, so the sheet opens for it and not for the photo.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.first { it is QuickReactionSheet }
        // The first ReactionBarView in the sheet; its unicode then builds the expected label, such
        // as "<emoji> 1".
        val reaction = (sheet.requireView() as ViewGroup).all(ReactionBarView::class.java).first()
        reaction.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Her open chat shows the reaction at once, the photo sent before notwithstanding.
        await {
            // Lays the list out again each round so the rebound holder at position 0 shows the
            // reaction count.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            (list.findViewHolderForAdapterPosition(0)?.itemView as? ViewGroup)?.all(TextView::class.java)
                ?.firstOrNull { it.text.toString() == "${reaction.getUnicode()} 1" }
        }

        // The photo's sheet copies it: the image is loaded and saved to the gallery, whose file the clipboard takes.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.card).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // filterIsInstance with single requires exactly one open sheet here, the one the long
        // press on the photo opened.
        screen.supportFragmentManager.fragments.filterIsInstance<QuickReactionSheet>().single().getBinding().viewCopy.performClick()
        val images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        // Lists the display names of the primary external images until the copied file's name
        // appears among them.
        await { context.contentResolver.query(images, arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)
            ?.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            ?.takeIf { context.getString(R.string.imageFileToCopy) in it } }

        // Dov's channel list and chat show the photo last, and the text with Cara's reaction.
        SendBird.disconnect(null)
        // From here the SendBird calls run as Dov.
        SendBird.connect("dov", "dov", null)
        // single requires Dov to see exactly one channel.
        val item = runBlocking { ChannelListLoader(context).loadChannelItems() }.single()
        // The last message is the photo, shown by its uploader-named label, and both messages
        // count as unread for Dov.
        assertEquals(listOf("Hill", context.getString(R.string.last_uploaded_image, "Cara"), 2),
            listOf(item.title, item.lastMessage, item.unreadMessageCount))
        // Dov's screen must show both messages before the checks below run.
        val (_, dovsList) = openChat("dov", "Dov", teamId, 2)
        val text = dovsList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Hills at seven", (text as ViewGroup).all(TextView::class.java).map { it.text.toString() }.first { it.contains("Hills") })
        assertEquals(listOf("${reaction.getUnicode()} 1"), text.all(TextView::class.java).map { it.text.toString() }.filter { it.startsWith(reaction.getUnicode()) })
        // The holder class at position 1 shows that the photo row is bound as a user image.
        assertEquals(chat.workoutphoto.UserImageViewHolder::class.java, dovsList.findViewHolderForAdapterPosition(1)!!.javaClass)
    }

    @Test
    fun aMessageDeletedFromItsSheetLeavesTheChat() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("cara", null))
        val cara = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!
        post(cara, "user", """{"uid":"$cara","firstName":"Cara"}""")
        // Only Cara is in this team; the delete needs no second member.
        val teamId = post(cara, "team/withChallengeSettings", """{"name":"Hill"}""")["_id"] as String
        val (screen, list) = openChat(cara, "Cara", teamId, 0)
        await { screen.findViewById<TextView>(R.id.text_title).text.toString().takeIf { it == "Hill" } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        screen.findViewById<ViewGroup>(R.id.frameLayout).all(EditText::class.java).single().setText("Hills at seven")
        screen.findViewById<ViewGroup>(R.id.frameLayout).all(ImageButton::class.java)
            .single { it.contentDescription == context.getString(R.string.chat_send) }.performClick()
        await { list.adapter!!.itemCount.takeIf { it == 1 } }

        // The long press's sheet offers delete; confirmed, the message goes from the chat.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet opened by the long press on the only message offers delete.
        screen.supportFragmentManager.fragments.filterIsInstance<QuickReactionSheet>().single().getBinding().viewDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Delete asks for confirmation in an input dialog, and its positive action performs the
        // deletion.
        screen.supportFragmentManager.fragments.filterIsInstance<InputDialogFragment>().single()
            .requireView().findViewById<View>(R.id.positive_action).performClick()
        // The list empties once the deletion is done.
        await { list.adapter!!.itemCount.takeIf { it == 0 } }
        // The latest toast confirms the deletion.
        assertEquals(context.getString(R.string.message_deleted_success), ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /**
         * Runs before any test instance exists, so the class fails at once when backendPort is not
         * positive.
         */
        @BeforeClass @JvmStatic
        fun choosePort() = check(port > 0)

        /**
         * Stored in the companion, so it is initialized with the class, before any instance starts
         * its server.
         */
        private val port = backendPort
    }
}
