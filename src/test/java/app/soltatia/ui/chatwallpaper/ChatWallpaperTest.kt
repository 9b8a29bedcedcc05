/*
 * Walks the chat-wallpaper flow end to end in Robolectric. The chat's overflow popup starts the
 * wallpaper screen for a result, and the test builds that screen from the captured intent. It
 * picks the first solid colour and sets it. It then hands the result back to the chat by hand and
 * compares the chat's background with the expected colour. That background is checked once in the
 * open chat and again in a freshly opened one, so the choice must be stored per channel and not
 * only passed in the result.
 */
package app.soltatia.ui.chatwallpaper

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import app.localdata.UserLocalSourceImpl
import app.soltatia.communications.sendbird.channelui.customchannel.CustomChannelChatActivity
import app.soltatia.R
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.domain.User
import com.sendbird.android.SendBird
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wallpaperoptions.ChatWallpaperOptionsViewModel

/**
 * From the chat screen's menu, a colour chosen on the wallpaper screens (home, options, preview)
 * is saved for the channel and returned to the chat, which shows it, then and when it opens again.
 */
@RunWith(RobolectricTestRunner::class)
class ChatWallpaperTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the main looper, so posted UI work completes before the next
     * check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 400 times, idling and then sleeping 25 ms, and returns the first non-null value.
     * It throws after about ten seconds.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(400) {
            idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Each call builds a new chat activity for channel "team-1" through its own intent factory.
     */
    private fun openChat(): CustomChannelChatActivity = Robolectric.buildActivity(CustomChannelChatActivity::class.java,
        CustomChannelChatActivity.createIntent(context, "team-1", false)).setup().get()

    /**
     * Reads the colour of the first child's first child under frameLayout. It returns null when
     * any level is missing or the background is not a ColorDrawable, which lets await keep
     * polling.
     */
    private fun backgroundOf(chat: CustomChannelChatActivity): Int? =
        ((chat.findViewById<ViewGroup>(R.id.frameLayout).getChildAt(0) as? ViewGroup)?.getChildAt(0)?.background as? ColorDrawable)?.color

    @Test
    fun chosenColourIsReturnedToTheChatAndShownWhenTheChannelOpens() {
        // The user is written through a separate Room handle on this database name, and the handle
        // is closed before the chat opens.
        val db = Room.databaseBuilder(context, SoltaTiaDB::class.java, "magic_mountain_db").build()
        runBlocking { UserLocalSourceImpl(db, Dispatchers.IO).saveUser(User(uid = "ines", firstName = "Ines")) }
        db.close()
        SendBird.disconnect(null)
        val chat = openChat()
        chat.findViewById<View>(R.id.btnOverflow).performClick()
        shadowOf(context).latestPopupWindow.contentView.findViewById<View>(R.id.label1).performClick()
        // Robolectric records the started intent and does not launch it, so the test builds the
        // wallpaper activity from that same intent.
        val opened = shadowOf(chat).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(ChatWallpaperActivity::class.java, opened.intent).setup()
        val screen = controller.get()
        // A fresh view model with colours shown gives the list in its own order, and its first
        // entry is what adapter position 0 below should hold.
        val chosen = ChatWallpaperOptionsViewModel().apply { updateShowColors(true) }.chatWallpapers.value!!.first()

        screen.findViewById<View>(R.id.card_solid_colors).performClick()
        idle()
        val options = screen.findViewById<RecyclerView>(R.id.list_chat_wallpapers)
        // With no real layout pass, the RecyclerView binds no holders until it is measured and
        // laid out. Without this, findViewHolderForAdapterPosition(0) returns null.
        options.measure(0, 0)
        options.layout(0, 0, 1080, 1920)
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        screen.findViewById<View>(R.id.button_set_wallpaper).performClick()

        // Waits until the screen has both set a result and started finishing.
        await { shadowOf(screen).resultIntent?.takeIf { screen.isFinishing } }
        // The original intent is passed so the chat matches the result to the request it made.
        shadowOf(chat).receiveResult(opened.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(Color.parseColor(chosen), backgroundOf(chat))
        // A second chat for the same channel must show the colour without receiving any result.
        assertEquals(Color.parseColor(chosen), await { backgroundOf(openChat()) })
    }
}
