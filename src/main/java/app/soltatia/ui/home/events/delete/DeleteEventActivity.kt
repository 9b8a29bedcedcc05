/*
 * Runs a screen for deleting a post. It reads the post from the launching intent, gives it to
 * DeletePostViewModel, and turns each DeleteEvent the view model emits into loader visibility, a
 * challenge list, a confirmation dialog, toasts or a finishing result. User actions flow one way
 * into the view model, and the screen reacts only through the observed state. Callers open it with
 * start, which passes the post under the same "extra_post" key that the success result uses.
 */
package app.soltatia.ui.home.events.delete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.domain.ChallengeMetaData
import app.soltatia.domain.Post
import app.soltatia.extensions.showToast
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.ui.home.events.delete.DeletePostViewModel.DeleteEvent
import app.soltatia.ui.profile.deleteworkout.DeleteChallengesAdapter
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.databinding.DeleteEventActivityBinding

class DeleteEventActivity : BaseAppCompatActivity() {

    private lateinit var viewModel: DeletePostViewModel
    private lateinit var binding: DeleteEventActivityBinding
    private lateinit var adapter: DeleteChallengesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeleteEventActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = getViewModel(DeletePostViewModel::class)
        setupClickListeners()
        setupRecyclerView()
        observeViewState()
        // The post is handed to the view model only after the observer is registered; if the extra
        // is missing, setPost is never called.
        val post = intent.getParcelableExtra<Post>("extra_post")
        post?.let { viewModel.setPost(it) }
    }

    private fun setupRecyclerView() {
        adapter = DeleteChallengesAdapter(::onChallengeSelected)
        binding.challengeList.adapter = adapter
    }

    /**
     * Tapping a challenge sends its id to the view model; the adapter itself removes nothing.
     */
    private fun onChallengeSelected(challengeMetaData: ChallengeMetaData) {
        viewModel.deleteChallenge(challengeMetaData.id)
    }

    private fun setupClickListeners() {
        binding.iconImage.setOnClickListener(::onBackClicked)
        binding.deleteButton.setOnClickListener(::onDeleteClicked)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onDeleteClicked(view: View) {
        // Delete does not delete right away; the view model emits ConfirmDelete, and
        // observeViewState then opens the dialog.
        viewModel.showConfirmDelete()
    }

    private fun observeViewState() {
        viewModel.state.toNonNullLiveData().observe(this) { viewState ->
            when (viewState) {
                is DeleteEvent.OnDeleteAllSuccess -> {
                    showToast(getString(R.string.post_deleted_success), Toast.LENGTH_SHORT)
                    // The deleted post goes back under "extra_post", so the fragment that called
                    // start can read it in its activity result.
                    val resultIntent = Intent().putExtra("extra_post", viewState.post)
                    setResult(Activity.RESULT_OK, resultIntent)
                    onBackPressed()
                }
                DeleteEvent.Idle -> hideLoading()
                DeleteEvent.Loading -> showLoading()
                // Hiding the loader on failure leaves the screen usable for another try.
                DeleteEvent.DeleteFailed -> {
                    hideLoading()
                    showToast(getString(R.string.error_unknown_error), Toast.LENGTH_SHORT)
                }
                is DeleteEvent.ShowChallenges -> showChallenges(viewState.list)
                DeleteEvent.ConfirmDelete -> showDeleteDialog()
            }
        }
    }

    private fun showChallenges(challenges: List<ChallengeMetaData>) {
        adapter.setChallenges(binding.challengeList, challenges)
    }

    private fun showDeleteDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.delete_post_confirmation_title))
            .setPositiveButton(getString(R.string.confirmation_yes)) { dialog, _ ->
                viewModel.deletePost()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.confirmation_no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Every exit, including the one after a successful delete, plays the slide-down that pairs
        // with the slide-up in start.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }

    companion object {

        fun start(fragment: Fragment, requestCode: Int, post: Post) {
            val intent = Intent(fragment.requireContext(), DeleteEventActivity::class.java)
            intent.putExtra("extra_post", post)
            fragment.startActivityForResult(intent, requestCode)
            // The enter animation is set on the fragment's host activity, which is the one that
            // starts this screen.
            fragment.requireActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }
    }
}
