/*
 * Shows one post received in the "extra_post" argument and, for admins, adds an edit/delete popup
 * to the host activity's toolbar. onViewCreated reads the post, fills the shared post layout
 * through PostViewHolder, then wires the menu. The popup items start CreateEventActivity or
 * DeleteEventActivity for a result, using this fragment's request codes. onActivityResult turns a
 * successful result into the host activity's own RESULT_OK, carrying the returned post and, after
 * a delete, a deleted flag, and then closes the host. If the arguments hold no post, nothing is
 * bound and the menu is left as it was.
 */
package app.soltatia.ui.home.events.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.soltatia.databinding.ViewPostFragmentBinding
import app.soltatia.databinding.ViewPostMenuBinding
import app.soltatia.domain.Post
import app.soltatia.ui.base.BaseFragmentActivity
import app.soltatia.ui.home.events.create_edit.CreateEventActivity
import app.soltatia.ui.home.events.delete.DeleteEventActivity
import app.soltatia.utils.AndroidUtils
import base.BaseDaggerViewModelFragment

class PostDetailFragment : BaseDaggerViewModelFragment() {
    private lateinit var binding: ViewPostFragmentBinding

    companion object {
        /**
         * The two codes must differ from each other, because onActivityResult tells edit from
         * delete only by this value; any other code goes to super.
         */
        private const val REQUEST_CODE_EDIT_POST: Int = 10002
        private const val REQUEST_CODE_DELETE_POST: Int = 10003
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewPostFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the post, so a missing argument skips binding and leaves the toolbar
        // button untouched.
        arguments?.getParcelable<Post>("extra_post")?.let { post ->
            bindPost(post)
            setupAdminMenu()
        }
    }

    private fun bindPost(post: Post) {
        // The author-only controls and the challenge list inside the post view are turned off; the
        // challenges are shown in postedInChallenges instead.
        PostViewHolder.bindPost(binding.viewPost, post, isUserAuthor = false, hideChallenges = true)
        // Only teams the user belongs to are listed, one name per line; with none, the text is
        // empty.
        binding.postedInChallenges.text = post.teams.filter { it.isUserInTeam }.joinToString("\n") { it.name }
        binding.viewPost.apply {
            challengeName.visibility = View.GONE
            // The spacer copies the name's visibility, so with the name hidden just above, the
            // spacer is always GONE.
            challengeNameSpacer.visibility = if (challengeName.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a completed edit or delete is passed back to the caller; a cancelled one leaves
        // this screen open.
        when(requestCode) {
            // The post from the edit screen is forwarded unchanged; if that screen returned no
            // data, the extra is a null Post.
            REQUEST_CODE_EDIT_POST -> if (resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(
                            "extra_post",
                            data?.getParcelableExtra("extra_post") as Post?
                        )
                    }
                )
                // The result must be set before the host finishes, or the caller would not receive
                // it.
                requireActivity().onBackPressed()
            }
            REQUEST_CODE_DELETE_POST -> if (resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(
                            "extra_post",
                            data?.getParcelableExtra("extra_post") as Post?
                        )
                        // The flag lets the caller tell a removed post from an edited one, since
                        // both return RESULT_OK with the same post extra.
                        putExtra("extra_is_deleted", true)
                    }
                )
                requireActivity().onBackPressed()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    // Shows the overflow menu (edit / delete) in the host toolbar for admins only
    private fun setupAdminMenu() {
        // Only BaseFragmentActivity exposes the toolbar binding with btnOverflow, so any other
        // host gets no menu.
        if(requireActivity() !is BaseFragmentActivity) {
            return
        }
        val activity = requireActivity() as BaseFragmentActivity
        activity.binding.run {
            // The button shows only when "extra_is_user_admin" is true; a missing key reads as
            // false and hides it.
            arguments?.getParcelable<Post>("extra_post")?.let { post ->
                btnOverflow.visibility =
                    if (arguments?.getBoolean("extra_is_user_admin") == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                btnOverflow.setOnClickListener { view ->
                    ViewPostMenuBinding.inflate(LayoutInflater.from(view.context), null, false)
                        .apply {
                            // The popup is 300 dp wide and focusable, so it takes touches until
                            // dismissed.
                            val popup = PopupWindow(
                                this.root,
                                AndroidUtils.dpToPx(300),
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                true
                            )
                            // secondaryText opens the edit screen and primaryText opens the delete
                            // screen; each closes the popup after launching.
                            secondaryText.setOnClickListener {
                                CreateEventActivity.startForEdit(
                                    fragment = this@PostDetailFragment,
                                    post = post,
                                    requestCode = REQUEST_CODE_EDIT_POST
                                )
                                popup.dismiss()
                            }
                            primaryText.setOnClickListener {
                                DeleteEventActivity.start(
                                    fragment = this@PostDetailFragment,
                                    post = post,
                                    requestCode = REQUEST_CODE_DELETE_POST
                                )
                                popup.dismiss()
                            }
                            popup.isOutsideTouchable = true
                            // The popup opens directly under the overflow button, and a touch
                            // outside it also dismisses it.
                            popup.showAsDropDown(btnOverflow)
                        }
                }
            }
        }
    }

}
