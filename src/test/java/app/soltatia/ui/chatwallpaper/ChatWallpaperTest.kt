package app.soltatia.ui.chatwallpaper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.localdata.UserLocalSourceImpl
import app.soltatia.R
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.domain.User
import chat.ChatViewModel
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
 * J23: a colour chosen on the wallpaper screens (home, options, preview) is saved for the channel,
 * returned to the chat, and the signed-in user's chat screen view model shows it when the channel
 * opens.
 */
@RunWith(RobolectricTestRunner::class)
class ChatWallpaperTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> await(read: () -> T?): T {
        repeat(400) {
            idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun chosenColourIsReturnedToTheChatAndShownWhenTheChannelOpens() {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SoltaTiaDB::class.java, "magic_mountain_db").build()
        runBlocking { UserLocalSourceImpl(db, Dispatchers.IO).saveUser(User(uid = "ines", firstName = "Ines")) }
        db.close()
        SendBird.disconnect(null)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatWallpaperActivity::class.java).putExtra("CHANNEL_ID", "team-1")
        val controller = Robolectric.buildActivity(ChatWallpaperActivity::class.java, intent).setup()
        val screen = controller.get()
        val chosen = ChatWallpaperOptionsViewModel().apply { updateShowColors(true) }.chatWallpapers.value!!.first()

        screen.findViewById<View>(R.id.card_solid_colors).performClick()
        idle()
        val options = screen.findViewById<RecyclerView>(R.id.list_chat_wallpapers)
        options.measure(0, 0)
        options.layout(0, 0, 1080, 1920)
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        screen.findViewById<View>(R.id.button_set_wallpaper).performClick()

        await { shadowOf(screen).resultIntent?.takeIf { screen.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(chosen, shadowOf(screen).resultIntent.getStringExtra("CHAT_WALLPAPER"))

        val chat = screen.viewModelFactory.create(ChatViewModel::class.java)
        chat.openChannel("team-1")
        assertEquals(chosen, await { chat.wallpaper.value })
    }
}
