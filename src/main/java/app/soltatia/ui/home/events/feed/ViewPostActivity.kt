/*
 * Shows a single post in PostDetailFragment inside the base fragment activity. launch starts it
 * for a result from a fragment and passes the post and the admin flag as extras. createFragment
 * forwards these unchanged as the fragment's arguments.
 */
package app.soltatia.ui.home.events.feed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.domain.Post
import app.soltatia.ui.base.BaseFragmentActivity

class ViewPostActivity : BaseFragmentActivity() {

    companion object {
        fun launch(fragment: Fragment, post: Post, isUserAdmin: Boolean, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), ViewPostActivity::class.java).apply {
                putExtra("extra_post", post)
                putExtra("extra_is_user_admin", isUserAdmin)
            }
            // Starting through the fragment routes the result back to that fragment with
            // requestCode. The transition override must follow the start call to take effect on
            // it.
            fragment.startActivityForResult(intent, requestCode)
            fragment.requireActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }
    }

    override fun getFragmentTag(): String {
        return PostDetailFragment::class.java.simpleName
    }

    override fun createFragment(): Fragment {
        return PostDetailFragment().apply {
            arguments = intent.extras
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.container.setBackgroundResource(R.color.core_black)
    }

}
