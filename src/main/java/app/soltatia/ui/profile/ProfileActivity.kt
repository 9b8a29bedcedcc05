/*
 * Hosts one of three profile screens in a single container, chosen by the string extra that launch
 * puts on the intent. onCreate inflates the layout, gets the view model and wires the back button.
 * On first creation only, it places the requested fragment in the container. The activity
 * implements ProfileToolBarListener so the hosted screens can set the title shown above them.
 */
package app.soltatia.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.soltatia.R
import app.soltatia.extensions.setDebouncedClickListener
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.ui.profile.allphotos.AllPhotosFragment
import app.soltatia.ui.profile.allworkouts.AllWorkoutsFragment
import app.soltatia.ui.profile.editprofile.EditProfileFragment
import app.soltatia.databinding.ProfileActivityBinding
import app.soltatia.ui.profile.profilefragment.ProfileViewModel

class ProfileActivity : BaseAppCompatActivity(), ProfileToolBarListener {

    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var binding: ProfileActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        profileViewModel = getViewModel(ProfileViewModel::class)

        setupBackButton()
        // On re-creation the fragment manager restores the existing fragment, so adding one again
        // here would stack a duplicate.
        if (savedInstanceState == null) openTargetFragment(intent.getStringExtra("TARGET_FRAGMENT"))
    }

    private fun setupBackButton() {
        // Routes through onBackPressed, so the toolbar arrow behaves like the system back action.
        binding.imageBack.setDebouncedClickListener {
            onBackPressed()
        }
    }

    /**
     * A null or unrecognised name leaves the container empty. For example, "ALL_WORKOUTS" swaps in
     * a new AllWorkoutsFragment and discards anything already in the container.
     */
    private fun openTargetFragment(targetFragment: String?) {
        targetFragment?.also {
            when (it) {
                "ALL_PHOTOS" -> {
                    supportFragmentManager.beginTransaction().replace(R.id.profile_act_fragment_container, AllPhotosFragment()).commit()
                }
                "ALL_WORKOUTS" -> {
                    supportFragmentManager.beginTransaction().replace(R.id.profile_act_fragment_container, AllWorkoutsFragment()).commit()
                }
                "EDIT_PROFILE" -> {
                    supportFragmentManager.beginTransaction().replace(R.id.profile_act_fragment_container, EditProfileFragment()).commit()
                }
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        binding.screenTitle.text = title
    }

    companion object {
        /**
         * fragmentToLaunch should be "ALL_PHOTOS", "ALL_WORKOUTS" or "EDIT_PROFILE"; any other
         * value opens the activity with no screen in it.
         */
        fun launch(currentActivity: Activity, fragmentToLaunch: String) {
            val intent = Intent(currentActivity, ProfileActivity::class.java)
            intent.putExtra("TARGET_FRAGMENT", fragmentToLaunch)
            currentActivity.startActivity(intent)
        }
    }
}
