/*
 * Shows one chat channel, given by the channel URL in its launching intent, in a SendBird
 * ChannelFragment with a custom message list adapter, and answers the ChatItemClickListener
 * callbacks. handleIntent builds the fragment, asks ChatViewModel to open the channel and marks
 * that channel as current for the hint store and push notifier. LiveData from the view model then
 * fills in the title, the upload indicator and the wallpaper. Image actions on messages either
 * save a bitmap and copy it to the clipboard, or start a download after a storage permission check
 * that reads downloadUrl and downloadFileName. Attachment picks (request 1122) and wallpaper
 * choices (request 100) come back through onActivityResult.
 */
package app.soltatia.communications.sendbird.channelui.customchannel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.soltatia.R
import app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper.LoaderState
import app.soltatia.domain.ManualUserInfo
import app.soltatia.domain.TeamResponse
import app.soltatia.extensions.launchWithHandler
import app.soltatia.extensions.showErrorDialog
import app.soltatia.extensions.showToast
import app.soltatia.extensions.viewToBitmap
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.utils.DialogFactory
import app.soltatia.utils.FileDownloader
import app.soltatia.utils.GalleryImageSaver
import app.soltatia.utils.analytics.AnalyticsLogging
import app.soltatia.utils.showChallengeMenu
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.widgets.challenge_menu.ChallengeMenu
import app.soltatia.widgets.challenge_menu.ChallengeMenuViewModel
import chat.ChatViewModel
import chat.ChatViewState
import chat.MessageListAdapter
import chat.channelUrl
import com.bumptech.glide.Glide
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member
import com.sendbird.uikit.fragments.ChannelFragment
import app.soltatia.databinding.CustomChatBinding
import imagepicker.ImagePickerLauncher
import javax.inject.Inject
import kotlinx.coroutines.delay
import chat2.MessageActions
import chat2.createEmojiPopupForMessage
import chat2.createImageListener
import app.soltatia.push.MmPushNotificationNotifier
import intents.PermissionChecker
import app.push.ChannelHintStore

class CustomChannelChatActivity : BaseAppCompatActivity(), ChatItemClickListener {

    /**
     * Inflated at the start of onCreate; every view access below goes through it, so nothing may
     * touch it before that.
     */
    private lateinit var binding: CustomChatBinding
    private lateinit var viewModel: ChatViewModel

    @Inject
    lateinit var analyticsLogging: AnalyticsLogging

    @Inject
    lateinit var downloadUtils: FileDownloader

    @Inject
    lateinit var currentChatChannelHint: ChannelHintStore

    @Inject
    lateinit var mmPushNotificationNotifier: MmPushNotificationNotifier

    /**
     * Assigned only when the channel LiveData emits, in handleChannel. uploadImage reads it, so
     * the channel must have arrived before an upload starts.
     */
    lateinit var groupChannel: GroupChannel
    /**
     * Built by setupChallengeMenu and rebuilt on each new intent. The background click listener
     * only reads it when clicked, which is after onCreate has finished.
     */
    private lateinit var challengeMenu: ChallengeMenu

    /**
     * Replaced by a fresh adapter every time setupMessageList runs, so applyWallpaper always
     * targets the adapter of the fragment now shown.
     */
    lateinit var customSBMessageListAdapter: MessageListAdapter
    /**
     * Together with downloadFileName, this holds the latest download request across the permission
     * dialog. A second request before the result overwrites the first.
     */
    lateinit var downloadUrl: String
    lateinit var downloadFileName: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = getViewModel(ChatViewModel::class)
        setupPlaceholder()
        setupToolbar()
        // Observers are registered before handleIntent opens the channel, so the title, upload
        // state and wallpaper updates for the first channel reach the handlers.
        observeViewModel()

        binding.chatBackground.setBackgroundResource(R.drawable.deep_blue_oval)
        binding.chatBackground.setOnClickListener {
            showChallengeMenu(challengeMenu, it)
        }
        setupChallengeMenu()


        // Runs last, after the menu and toolbar exist, because it builds the message fragment and
        // opens the channel.
        handleIntent(intent)
    }

    override fun onMessageClick(
        channel: BaseChannel?,
        message: BaseMessage,
    ) {
        // The popup is built after a 100 ms delay on the lifecycle scope, so it is cancelled along
        // with the scope if the activity is destroyed first.
        lifecycleScope.launchWithHandler {
            delay(100)
            createEmojiPopupForMessage(
                channel,
                message,
                null,
                binding.root,
                binding.emojiEditText,
                this@CustomChannelChatActivity,
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1122 is the code set in showAttachmentPicker. For code 100, a non-null CHAT_WALLPAPER
        // string wins, and RESTORE_DEFAULT_WALLPAPER is only checked when that string is absent.
        if (resultCode == Activity.RESULT_OK && requestCode == 1122) {
            handleImagePickResult(data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val imageUri = data?.getStringExtra("CHAT_WALLPAPER")
            if (imageUri != null) {
                applyWallpaper(imageUri)
            } else if (data?.getBooleanExtra("RESTORE_DEFAULT_WALLPAPER", false) == true) {
                // The channel URL comes from the activity's current intent, not from the result
                // data.
                viewModel.deleteChatInfo(intent.channelUrl)
            }
        }
    }

    override fun onImageCopy(imageUrl: String) {
        // The image is loaded as a bitmap; the listener saves it and copies the saved file.
        Glide.with(this).asBitmap().load(imageUrl).listener(createImageListener(
            object : LoaderState {
                // A failed load is ignored, so nothing is saved or copied and no message is shown.
                override fun onLoadFailed() {
                }

                override fun onResourceReady(resource: Any?) {
                    // The listener hands over an untyped resource. Anything that is not a Bitmap
                    // becomes null and is dropped.
                    val bitmap =
                        when (resource) {
                            is Bitmap -> resource
                            else -> null
                        }
                    if (bitmap != null) {
                        // saveBitmap saves the file and then copies it to the clipboard through
                        // scanImageFile.
                        saveBitmap(bitmap, getString(R.string.imageFileToCopy))
                    }
                }
            },
        )).submit()
    }

    override fun onImageCapture(
        view: View?,
        fileName: String,
    ) {
        // The view must be non-null here, because the !! throws otherwise. This path also ends in
        // a clipboard copy, since it goes through saveBitmap.
        saveBitmap(
            view!!.viewToBitmap(),
            fileName,
        )
        // The toast appears at once, before the save coroutine has finished.
        Toast.makeText(this, R.string.saving, Toast.LENGTH_SHORT).show()
        analyticsLogging.logEvent("chat_activity_banner_save")
    }

    /**
     * Saves on the lifecycle scope, so a save still running when the activity is destroyed is
     * cancelled. A null uri from the saver skips the clipboard step.
     */
    fun saveBitmap(bitmap: Bitmap, fileName: String) {
        lifecycleScope.launchWithHandler {
            val uri = GalleryImageSaver.saveImage(this@CustomChannelChatActivity, fileName, bitmap)
            scanImageFile(uri)
        }
    }

    override fun onShowMembers(
        key: String,
        members: List<Member>,
    ) {
        // The list keeps one entry per member, and a member the view model doesn't know becomes a
        // null entry.
        showReactors(
            WhoReacted(
                key,
                mapMembersToUserInfo(members),
            ),
        )
    }

    override fun onFileDownload(
        imageUrl: String,
        fileName: String,
    ) {
        // Both values are stored before the permission request, because startImageDownload may
        // only run later, from onRequestPermissionsResult.
        downloadUrl = imageUrl
        downloadFileName = fileName
        requestStoragePermission()
    }

    override fun onChatItemLongClick(
        quickReaction: QuickReaction,
        channel: BaseChannel?,
        message: BaseMessage,
        viewToSave: View?,
        messageType: MessageType,
    ) {
        // The sheet gets the message data through setMessageData after construction, so it is set
        // before show() attaches the sheet.
        QuickReactionSheet.newInstance(quickReaction).apply {
            setMessageData(channel, message, viewToSave, messageType)
        }.show(supportFragmentManager, QuickReactionSheet::class.java.simpleName)
    }

    override fun onMessageDelete(
        channel: BaseChannel?,
        message: BaseMessage,
        messageType: MessageType,
    ) {
        confirmDelete(channel, message, messageType)
    }


    override fun getUserInfo(userId: String): ManualUserInfo? {
        return viewModel.getUserById(userId)
    }

    override fun onDismissed() {
        analyticsLogging.logEvent("chat_user_reacted")
    }

    /**
     * While resumed, the hint names this channel. onPause clears it again.
     */
    override fun onResume() {
        super.onResume()
        val channelUrl = intent.channelUrl
        currentChatChannelHint.setChannelHint(channelUrl)
    }

    override fun onPause() {
        super.onPause()
        currentChatChannelHint.setChannelHint(null)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Kept as the activity's intent, so resume, the wallpaper reset and the menu read the new
        // channel.
        intent?.let {
            // setupChallengeMenu reads intent.channelUrl, so the intent must be replaced first for
            // the menu actions to carry the new channel.
            setIntent(it)
            setupChallengeMenu()
            handleIntent(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button goes back, and the item is still passed to the superclass, whose
            // return value is used.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun applyWallpaper(chatWallpaper: String) {
        // Reached both from the wallpaper LiveData and from a wallpaper result in
        // onActivityResult.
        customSBMessageListAdapter.applyBackground(chatWallpaper)
    }

    private fun uploadImage(imageUri: Uri) {
        viewModel.uploadImage(
            imageUri,
            groupChannel,
            this@CustomChannelChatActivity.applicationContext,
        )
    }

    private fun handleIntent(intent: Intent) {
        // Replaces the fragment with a new one for the intent's channel before the view model
        // opens that channel.
        setupMessageList(intent)
        viewModel.openChannel(intent.channelUrl)
        // The hint and the active channel URL are set on every new intent. onResume() and
        // onPause() keep the hint in step afterwards; the notifier takes away the channel's
        // notification.
        currentChatChannelHint.setChannelHint(intent.channelUrl)
        // Hands the same channel URL to the notifier as the active one.
        mmPushNotificationNotifier.setActiveChannelUrl(intent.channelUrl)
    }

    private fun requestStoragePermission() {
        // If the permissions are already held, the download starts at once. Otherwise it waits for
        // the result under request code 188.
        if (PermissionChecker.hasAllPermissions(
                this,
                getStoragePermissions(),
            )
        ) {
            startImageDownload()
        } else {
            ActivityCompat.requestPermissions(this, getStoragePermissions(), 188)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // The permissions are checked again instead of reading grantResults. Any request code
        // other than 188 is ignored.
        when (requestCode) {
            188 -> {
                if (PermissionChecker.hasAllPermissions(
                        this,
                        getStoragePermissions(),
                    )
                ) {
                    startImageDownload()
                } else {
                    // Shown when any one of the requested permissions is still missing.
                    showErrorDialog(
                        "User denied to give permission",
                    )
                }
            }
        }
    }

    private fun scanImageFile(copyImageUri: Uri?) {
        // Only a non-null uri with a non-null path is copied to the clipboard. Otherwise nothing
        // happens.
        if (copyImageUri != null) {
            copyImageUri.path?.let {
                MessageActions.copyImageToClipboard(this@CustomChannelChatActivity, it)
            }
        }
    }

    private fun startImageDownload() {
        // The same localized string serves as the download's message and as the toast text.
        val message = this@CustomChannelChatActivity.getString(R.string.downloading)
        downloadUtils.downloadImage(downloadUrl, downloadFileName, message)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        analyticsLogging.logEvent("chat_image_save")
    }

    private fun mapMembersToUserInfo(members: List<Member>): List<ManualUserInfo?> {
        return members.map {
            viewModel.getUserById(it.userId)
        }
    }

    private fun handleImagePickResult(data: Intent?) {
        // A cancelled pick with no data, or data without a uri, uploads nothing.
        data?.data?.let { imageUri ->
            uploadImage(imageUri)
        }
    }

    private fun setupMessageList(intent: Intent) {
        customSBMessageListAdapter =
            MessageListAdapter(this)
        // Replaces whatever fragment frameLayout holds. The fragment's header is off, and
        // binding.chatTitle shows the name from handleChannel instead.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frameLayout,
                ChannelFragment.Builder(
                    intent.channelUrl,
                    R.style.CustomChat,
                ).setUseHeader(false)
                    .setMessageListAdapter(customSBMessageListAdapter)
                    .setInputLeftButtonIcon(
                        R.drawable.ic_action_add,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                R.color.core_neon_green,
                            ),
                        ),
                    ).setOnInputLeftButtonClickListener {
                        // The input's left button, tinted neon green, opens the attachment picker,
                        // whose result comes back with code 1122.
                        showAttachmentPicker()
                    }
                    .build(),
            )
            .commit()
    }

    private fun setupChallengeMenu() {
        // Uses the base activity's viewModelFactory. The local viewModel shadows the ChatViewModel
        // field inside this method.
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        val viewModel = viewModelProvider.get(ChallengeMenuViewModel::class.java)
        // Both menu actions take the channel URL of the current intent.
        val menuItems =
            listOf(
                ChallengeMenu.ChallengeMenuAction.CHAT_NOTIFICATIONS(intent.channelUrl),
                ChallengeMenu.ChallengeMenuAction.CHAT_WALLPAPER(intent.channelUrl),
            )
        challengeMenu =
            ChallengeMenu(this, activity = this, challengeMenuViewModel = viewModel, menuItems = menuItems)
                .apply {
                    // Closing the menu finishes the whole activity.
                    onMenuCloseListener = object : ChallengeMenu.OnMenuCloseListener {
                        override fun onMenuClosed() {
                            finish()
                        }
                    }
                }
    }

    private fun setupPlaceholder() {
    }

    private fun observeViewModel() {
        // Each stream feeds one handler for as long as this activity's lifecycle is active.
        viewModel.channel.toNonNullLiveData().observe(
            this,
            ::handleChannel,
        )

        viewModel.uploadState.toNonNullLiveData().observe(
            this,
            ::handleUploadState,
        )

        viewModel.wallpaper.toNonNullLiveData().observe(
            this,
            ::applyWallpaper,
        )
    }

    private fun handleChannel(channel: GroupChannel) {
        // Storing the channel here is what makes uploadImage usable.
        groupChannel = channel
        binding.chatTitle.text = channel.name
    }

    private fun handleUploadState(viewState: ChatViewState) {
        // FlagAction shows the upload indicator, while TextAction and FileAction hide it.
        when (viewState) {
            is ChatViewState.FlagAction -> {
                setUploadIndicatorVisible(true)
            }
            is ChatViewState.TextAction -> {
                setUploadIndicatorVisible(false)
            }
            is ChatViewState.FileAction -> {
                // Pause now and resume shortly after to refresh the screen
                this.onPause()
                // The direct onPause call clears the channel hint. The onResume scheduled 500 ms
                // later sets it back from the intent.
                scheduleResume()
                setUploadIndicatorVisible(false)
                analyticsLogging.logEvent("chat_image_upload")
            }
        }
    }

    private fun scheduleResume() {
        // Posts to the looper of the calling thread and calls onResume on this activity after 500
        // ms, even if the activity has stopped by then.
        Handler().postDelayed(
            {
                this.onResume()
            },
            500,
        )
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        val backButton = toolbar.navigationIcon

        // The tint only applies if the toolbar already has a navigation icon when this runs.
        backButton?.setTint(Color.WHITE)

        // The action bar's title is hidden, and its home button goes back through
        // onOptionsItemSelected.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showReactors(whoReacted: WhoReacted) {
        WhoReactedSheet.newInstance(whoReacted)
            .show(supportFragmentManager, WhoReactedSheet::class.java.simpleName)
    }

    private fun getStoragePermissions(): Array<String> {
        return when {
            // From API 33, media read permissions are requested. Below that, the external storage
            // read and write permissions are requested instead.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
            }

            else -> {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
        }
    }

    private fun confirmDelete(
        channel: BaseChannel?,
        message: BaseMessage,
        messageType: MessageType,
    ) {
        val confirmTitle = getString(R.string.delete_confirmation_title)
        val confirmAction = getString(R.string.delete)
        val dismissAction = getString(R.string.cancel)
        // Confirming deletes the message and then shows a toast chosen by the message type. Types
        // other than TEXT and IMAGE get no toast.
        DialogFactory.createConfirmDialog(this, confirmTitle, confirmAction, dismissAction) {
            // The message is deleted before the dialog is dismissed and the toast appears, all
            // inside the confirm callback.
            MessageActions.deleteMessage(channel, message)
            it.dismiss()
            when (messageType) {
                MessageType.TEXT -> {
                    showToast(this.getString(R.string.message_deleted_success))
                }

                MessageType.IMAGE -> {
                    showToast(this.getString(R.string.photo_deleted_success))
                }

                else -> {}
            }
        }.show(supportFragmentManager, null)
    }

    private fun showAttachmentPicker() {
        // The request code 1122 links this picker to the branch in onActivityResult that uploads
        // the image.
        ImagePickerLauncher
            .fromActivity(this)
            .setRequestCode(1122)
            .show(supportFragmentManager)
    }

    private fun setUploadIndicatorVisible(visible: Boolean) {
        // The indicator uses GONE rather than INVISIBLE, so it takes no layout space while hidden.
        binding.imageUploadIndicator.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Intent extra keys that createIntent writes the channel URL and the challenge completed
         * flag under.
         */
        private const val CHANNEL_URL = "EXTRA_CHANNEL_URL"
        private const val CHALLENGE_COMPLETED_FLAG = "EXTRA_CHALLENGE_COMPLETED"

        /**
         * Builds the intent with createIntent and starts it from the given context.
         */
        fun start(
            channel: String,
            response: TeamResponse? = null,
            context: Context,
            challengeCompleted: Boolean = false,
        ) {
            context.startActivity(
                createIntent(context, channel, challengeCompleted),
            )
        }

        fun createIntent(
            context: Context,
            channel: String,
            challengeCompleted: Boolean,
        ): Intent {
            // Takes an explicit intent for this activity that carries the channel URL and the
            // challenge completed flag as extras.
            return Intent(context, CustomChannelChatActivity::class.java).apply {
                putExtra(CHANNEL_URL, channel)
                putExtra(CHALLENGE_COMPLETED_FLAG, challengeCompleted)
            }
        }
    }
}
