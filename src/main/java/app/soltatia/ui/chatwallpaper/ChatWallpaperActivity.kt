/*
 * Hosts the nested chat wallpaper navigation and hands the user's choice back to the launching
 * activity as a result. Launcher.start opens it with request code 100 and the channel string under
 * "CHANNEL_ID", and onCreate copies that string into the WallpaperViewModel. When the model's
 * wallpaper emits, the screen finishes with RESULT_OK and the value under "CHAT_WALLPAPER".
 * onRestoreDefault instead finishes with "RESTORE_DEFAULT_WALLPAPER" set to true. Back and the
 * toolbar up arrow step back through the nested stack before the activity closes.
 */
package app.soltatia.ui.chatwallpaper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.findNavController
import app.soltatia.R
import app.soltatia.extensions.showToast
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.ui.chatwallpaper.chatwallpaperhome.ChatWallpaperHomeItemClickListener
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.databinding.ChatWallpaperBinding2 as ChatWallpaperBinding
import app.chat.wallpaper.WallpaperViewModel

class ChatWallpaperActivity : BaseAppCompatActivity(), ChatWallpaperHomeItemClickListener {
    private lateinit var binding: ChatWallpaperBinding
    private lateinit var viewModel: WallpaperViewModel

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The built-in title is hidden because the setTitle override below writes titles into
        // binding.titleText instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun loadChannelId() {
        // If the extra is missing, channelUrl keeps whatever value the view model already holds.
        intent.getStringExtra("CHANNEL_ID")?.let { channelId ->
            viewModel.channelUrl = channelId
        }
    }

    private fun observeWallpaper() {
        // Each emitted wallpaper ends the screen with RESULT_OK. The toast is still shown because
        // finish() does not stop the rest of this block.
        viewModel.wallpaper.toNonNullLiveData().observeNonNull(this) { wallpaper ->
            finishWithWallpaper(wallpaper!!)
            showToast(getString(R.string.wallpaper_update_success))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.contentLayout)
        // This must run before loadChannelId and observeWallpaper, since both read the lateinit
        // viewModel.
        viewModel = getViewModel(WallpaperViewModel::class)
        setupToolbar()
        loadChannelId()
        observeWallpaper()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed, so it pops nested destinations first instead of
        // always leaving the screen.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fragments call setTitle(resId), as the home fragment does in onResume, and the title lands
     * in the custom toolbar text.
     */
    override fun setTitle(titleId: Int) {
        binding.titleText.setText(titleId)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.chat_wallpaper_nav_host_container)
        // Leave the screen only when the nested navigation stack is empty
        when (fragment?.childFragmentManager?.backStackEntryCount) {
            // No hosted fragment gives null, and back is then ignored. With a child back stack
            // count of 2, for example, navigateUp pops one entry and the screen stays.
            null -> Unit
            0 -> super.onBackPressed()
            else -> {
                findNavController(R.id.chat_wallpaper_nav_host_container).navigateUp()
            }
        }
    }

    private fun finishWithWallpaper(chatWallpaper: String) {
        // The caller reads this extra in its onActivityResult for request code 100.
        val intent = Intent().putExtra("CHAT_WALLPAPER", chatWallpaper)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Reached from the home fragment's restore button when no parent fragment implements the
     * listener.
     */
    override fun onRestoreDefault() {
        val intent = Intent().putExtra("RESTORE_DEFAULT_WALLPAPER", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object Launcher {
        fun start(currentActivity: Activity, channelUrl: String) {
            currentActivity.startActivityForResult(
                Intent(currentActivity, ChatWallpaperActivity::class.java).apply {
                    putExtra("CHANNEL_ID", channelUrl)
                },
                100
            )
        }
    }
}
