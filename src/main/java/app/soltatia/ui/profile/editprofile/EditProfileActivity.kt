/*
 * Hosts the profile-editing fragment in a base fragment activity, with a slide-up entrance and a
 * slide-down exit. createIntent can carry a Uri as the intent data, which createFragment copies
 * into the fragment's arguments as a string next to any intent extras. Back presses are offered to
 * the fragment first, and only when it does not consume them does the activity go back and play
 * the exit animation.
 */
package app.soltatia.ui.profile.editprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.ui.base.BaseFragmentActivity

class EditProfileActivity : BaseFragmentActivity() {

    private var fragment: EditProfileFragment? = null

    companion object {

        /**
         * A null uri leaves the intent's data unset, and the fragment then gets no "extra_data"
         * argument.
         */
        fun createIntent(
            activity: Activity,
            uri: Uri?
        ): Intent {
            return Intent(activity, EditProfileActivity::class.java)
                .apply {
                    data = uri
                }
        }

        /**
         * Starts with no data or extras, so the fragment opens without "extra_data"; the result
         * comes back to the calling fragment with requestCode.
         */
        fun startForResult(
            fragment: Fragment,
            requestCode: Int,
        ) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), EditProfileActivity::class.java),
                requestCode,
            )
            // Applied right after the start call, so the new screen enters from the bottom while
            // the caller stays still.
            fragment.requireActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }
    }

    override fun createFragment(): Fragment =
        EditProfileFragment().apply {
            val args = intent.extras ?: Bundle()
            intent.data?.let {
                // Stored as a string, so the fragment must parse it back into a Uri to use it.
                args.putString("extra_data", it.toString())
            }
            arguments = args
        }.also {
            // Kept so onBackPressed can ask this fragment whether it handles the back press
            // itself.
            fragment = it
        }

    override fun getFragmentTag(): String = EditProfileFragment::class.java.simpleName

    override fun onBackPressed() {
        // The != true check treats a null fragment the same as false, so back navigation proceeds
        // when no fragment is held.
        if (fragment?.consumeBackPress() != true) {
            super.onBackPressed()
            overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        constrainFragmentContainer()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.btnOverflow.isVisible = false
        binding.textTitle.setText(R.string.edit_profile_title)
        binding.container.setBackgroundColor(
            ContextCompat.getColor(this, R.color.core_dark_blue)
        )
    }
}
