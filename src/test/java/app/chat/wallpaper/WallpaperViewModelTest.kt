package app.chat.wallpaper

import android.os.Looper
import androidx.room.Room
import app.localdata.RoomChatLocalSource
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.repository.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import u3.ReadChatUseCase
import u3.UpdateChatWallpaperUseCase
import wallpaperoptions.ChatWallpaperOptionsViewModel

/** J23: the colour picked from the options list is saved in the channel's chat row and read back. */
@RunWith(RobolectricTestRunner::class)
class WallpaperViewModelTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SoltaTiaDB::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun chosenWallpaperIsSavedAndReadBack() {
        val chats = ChatRepository(RoomChatLocalSource(db, Dispatchers.IO))
        val options = ChatWallpaperOptionsViewModel().apply { updateShowColors(true) }
        val chosen = options.chatWallpapers.value!!.first()

        val viewModel = WallpaperViewModel(ReadChatUseCase(chats), UpdateChatWallpaperUseCase(chats))
        viewModel.channelUrl = "team-1"
        viewModel.saveWallpaper(chosen)
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.wallpaper.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(chosen, viewModel.wallpaper.value)
        assertEquals(chosen, runBlocking { ReadChatUseCase(chats).fetchChat("team-1") })
    }
}
