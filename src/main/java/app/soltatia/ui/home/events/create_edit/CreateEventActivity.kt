/*
 * Hosts the screen for creating a new post or editing an existing one, passing form input to
 * CreatePostViewModel and redrawing from the events it emits. The companion starts the screen from
 * a fragment, with or without a post to edit. Listeners forward switch toggles, text edits, image
 * picks and submit taps to the view model. ViewStateObserver turns each emitted event into a view
 * change, and on success returns the saved post to the caller. The binding and view model are set
 * up in onCreate and must exist before any listener or observer runs.
 */
package app.soltatia.ui.home.events.create_edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.domain.CreatePostRequest
import app.soltatia.domain.Post
import app.soltatia.extensions.loadImage
import app.soltatia.extensions.showToast
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.ui.home.events.create_edit.CreatePostViewModel.Event.*
import app.soltatia.ui.home.logworkout.ChallengeSwitchAdapter
import app.soltatia.ui.home.logworkout.ChallengeSwitchViewModel
import app.soltatia.utils.toNonNullLiveData
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.soltatia.databinding.CreateEditEventBinding
import imagepicker.ImagePickerLauncher

class CreateEventActivity : BaseAppCompatActivity() {

    companion object Launcher {
        private const val EXTRA_POST = "extra_post"

        // Request code for the image picker result
        private const val GALLERY_REQUEST = 1122

        /**
         * Starts the screen in create mode: no post extra is attached, so onCreate skips loadPost
         * and the form stays empty.
         */
        fun start(
                fragment: Fragment,
                requestCode: Int
        ) {
            // The result comes back to the calling fragment under requestCode, with the saved post
            // under EXTRA_POST when the save succeeds.
            fragment.startActivityForResult(
                    Intent(
                            fragment.requireContext(),
                            CreateEventActivity::class.java
                    ),
                    requestCode
            )
            // Set right after launch so the new screen slides up; onBackPressed plays the reverse
            // bottom_down animation.
            fragment.requireActivity()
                    .overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }

        /**
         * Starts the screen in edit mode by attaching the post, which onCreate reads and passes to
         * loadPost.
         */
        fun startForEdit(
                fragment: Fragment,
                requestCode: Int,
                post: Post
        ) {
            val intent = Intent(fragment.requireContext(), CreateEventActivity::class.java)
            intent.putExtra(EXTRA_POST, post)
            fragment.startActivityForResult(intent, requestCode)
            fragment.requireActivity()
                    .overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }
    }

    private lateinit var viewModel: CreatePostViewModel
    private lateinit var binding: CreateEditEventBinding

    /**
     * Created lazily on first use, which happens in setupChallengeList during onCreate, once the
     * activity can serve as its context.
     */
    private val challengeSwitchAdapter: ChallengeSwitchAdapter by lazy {
        ChallengeSwitchAdapter(this)
    }

    /**
     * Each handler hides the keyboard before acting, so the keyboard closes when the user moves
     * from typing to a toggle, the picker or submit.
     */
    private fun setupListeners() = binding.apply {
        switch1.setOnCheckedChangeListener { _, isChecked ->
            hideKeyboard()
            viewModel.setPublic(isChecked)
        }
        // When checked, the challenge list is hidden as well as passed to setEditMode.
        switch2.setOnCheckedChangeListener { _, isChecked ->
            hideKeyboard()
            viewModel.setEditMode(isChecked)
            binding.challengeList.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
        // This watcher sends descriptionInput text to setTitle, and the one below sends titleInput
        // text to setDescription; prefillForm fills the fields the same way, so a loaded post
        // returns to the same view model fields.
        descriptionInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setTitle(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        titleInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setDescription(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        submitButton.setOnClickListener {
            hideKeyboard()
            viewModel.submitPost(this@CreateEventActivity)
        }
        imageView.setOnClickListener {
            hideKeyboard()
            openImagePicker()
        }
        // Tapping the cover image closes the screen through onBackPressed, so it gets the same
        // exit animation as the back key.
        coverImage.setOnClickListener {
            hideKeyboard()
            onBackPressed()
        }
    }

    private fun setupChallengeList() {
        challengeSwitchAdapter.apply {
            binding.challengeList.adapter = challengeSwitchAdapter
            setOnChallengeCheckedListener(
                    object : ChallengeSwitchAdapter.OnChallengeCheckedListener {
                        override fun onChallengeChecked(
                                challengeSwitchViewModel: ChallengeSwitchViewModel
                        ) {
                            viewModel.onTeamSwitchChanged(challengeSwitchViewModel)
                        }
                    })
        }
    }

    /**
     * Order matters: binding is inflated first because the listener and observer setup read the
     * lateinit field, and the observer is attached before any load so events from loadPost and
     * loadUserTeams reach the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateEditEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = getViewModel(CreatePostViewModel::class) as CreatePostViewModel
        setupListeners()
        setupChallengeList()
        observeViewState()
        // Submit stays disabled until an UpdateSubmitButton event enables it.
        binding.setSubmitEnabled(false)

        // Runs only when a post extra is present, which is the edit mode started by startForEdit.
        intent.getParcelableExtra<Post>(EXTRA_POST)?.let(viewModel::loadPost)
        viewModel.loadUserTeams()
    }

    /**
     * The safe cast makes this a no-op if the service is not an InputMethodManager; the root
     * view's window token picks this screen's window.
     */
    private fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                binding.root.windowToken,
                0
        )
    }

    private fun observeViewState() {
        viewModel.events
                .toNonNullLiveData()
                .observe(this, ViewStateObserver())
    }

    /**
     * Setting the switches here fires their listeners only when the state actually changes, which
     * calls setEditMode and setPublic through the normal path. For example, switch2 going from on
     * to off shows the challenge list again.
     */
    private fun CreateEditEventBinding.prefillForm(postRequest: CreatePostRequest) {
        hintText.setText(R.string.update_post)
        descriptionInput.editText.setText(postRequest.title)
        titleInput.editText.setText(postRequest.body)
        // No image is loaded when the post has no media link, so the image view keeps what it
        // shows.
        postRequest.mediaLink?.let { imageView.loadImage(it, transformation = RoundedCorners(16)) }
        switch2.isChecked = false
        switch1.isChecked = postRequest.sendNotification
    }

    private fun openImagePicker() {
        val dialog = ImagePickerLauncher.fromActivity(this, true)
                .setRequestCode(GALLERY_REQUEST)
        dialog.show(supportFragmentManager)
    }

    /**
     * Only a successful result for GALLERY_REQUEST that has a data URI reaches the view model; a
     * cancel or an empty result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == GALLERY_REQUEST && data != null) {
            data.data?.let {
                viewModel.onMediaSelected(it)
            }
        }
    }

    private fun showImagePreview(uri: Uri) {
        binding.imageView.loadImage(uri, transformation = RoundedCorners(16))
    }

    private fun CreateEditEventBinding.setSubmitEnabled(isEnabled: Boolean) {
        submitButton.isEnabled = isEnabled
    }

    private fun CreateEditEventBinding.hideLoading() {
        loading.visibility = View.GONE
    }

    private fun CreateEditEventBinding.showLoading() {
        loading.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }

    /**
     * Implemented as a function type so an instance can be passed directly to observe.
     */
    private inner class ViewStateObserver : (CreatePostViewModel.Event) -> Unit {

        override fun invoke(viewState: CreatePostViewModel.Event) = onViewState(viewState)

        private fun onViewState(viewState: CreatePostViewModel.Event) {
            when (viewState) {
                HideLoading -> {
                    binding.hideLoading()
                }
                ShowLoading -> {
                    binding.showLoading()
                }
                // Loading is hidden before the toast so the spinner does not stay visible after a
                // failed request.
                ShowError -> {
                    binding.hideLoading()
                    showToast(
                            getString(R.string.error_unknown_error),
                            Toast.LENGTH_SHORT
                    )
                }
                is UpdateMediaUri -> {
                    showImagePreview(viewState.uri)
                }
                is UpdateSubmitButton -> {
                    binding.setSubmitEnabled(viewState.isEnabled)
                }
                is ShowAvailableTeams -> {
                    // The adapter is cleared before adding, so a repeated event replaces the rows
                    // instead of appending duplicates.
                    challengeSwitchAdapter.apply {
                        clear()
                        addItems(viewState.list)
                    }
                }
                is ShowEditView -> {
                    binding.prefillForm(viewState.postRequest)
                }
                is OnSuccess -> {
                    // wasEdit chooses the message: false gives post_created_success and true gives
                    // post_updated_success.
                    val message = getString(
                            if (!viewState.wasEdit)
                                R.string.post_created_success
                            else
                                R.string.post_updated_success
                    )
                    showToast(message, Toast.LENGTH_SHORT)

                    val intent = Intent()
                    // Uses the same EXTRA_POST key the launcher uses, so the calling fragment
                    // reads the saved post back from the result under that key.
                    intent.putExtra(EXTRA_POST, viewState.post)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}
