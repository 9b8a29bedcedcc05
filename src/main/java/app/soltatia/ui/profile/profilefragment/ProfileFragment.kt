/*
 * Shows a profile as a RecyclerView list whose rows come from ProfileController, fed by
 * ProfileViewModel state. onCreate obtains the view model. onViewCreated builds the controller,
 * gives its adapter to the list, starts observing state and wires the overflow menu, in that
 * order. Each onStart either loads the profile data or, after a saved edit reported through
 * onActivityResult, refreshes it once. Errors in the stats or photos state raise one error dialog
 * per start, while list taps open an image viewer, info dialogs, the edit screen or a
 * host-supplied listener.
 */
package app.soltatia.ui.profile.profilefragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.soltatia.R
import app.soltatia.domain.User
import app.soltatia.extensions.launchWithHandler
import app.soltatia.extensions.showErrorDialogForFragment
import app.soltatia.ui.ImageViewerActivity
import app.soltatia.ui.onboarding.OnBoardingActivity
import app.soltatia.ui.profile.ProfileToolBarListener
import app.soltatia.ui.profile.editprofile.EditProfileActivity
import app.soltatia.uimodel.profile.TimeBasedStatType
import app.soltatia.utils.showChallengeMenu
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.widgets.InputDialogFragment
import app.soltatia.widgets.challenge_menu.ChallengeMenu
import app.soltatia.widgets.challenge_menu.ChallengeMenuViewModel
import base.BaseDaggerViewModelFragment
import app.soltatia.databinding.ProfileFragmentBinding
import logging.ErrorLogger
import app.soltatia.model.LifetimeStatsState
import app.soltatia.model.RecentPhotosState

class ProfileFragment : BaseDaggerViewModelFragment() {
    /**
     * Set after the first error dialog, so later state emissions don't stack more dialogs; onStart
     * clears it again.
     */
    private var messageShown = false
    /**
     * Taken in onAttach from the parent fragment, else the host context; null when neither
     * implements the interface, and then the recent-photos tap does nothing.
     */
    private var clickListener: ProfileFragmentClickListener? = null

    private lateinit var viewModel: ProfileViewModel
    private lateinit var binding: ProfileFragmentBinding
    private var challengeMenu: ChallengeMenu? = null
    /**
     * Assigned in setupController, which must run before setupRecyclerView and observeUiModel
     * because both read it.
     */
    private lateinit var controller: ProfileController

    private var toolBarListener: ProfileToolBarListener? = null

    // when set, the next start refreshes instead of loading the profile data
    private var refreshRequested = false

    companion object

    /**
     * Shows an error dialog, not a toast, and only the first one per start; later calls are
     * dropped until onStart resets messageShown.
     */
    private fun showToast(messageId: Int) {
        if (messageShown.not()) {
            val message = getString(messageId)
            showErrorDialogForFragment(message)
            messageShown = true
        }
    }

    private fun showInfoDialog(msgRes: Int) {
        val message = getString(msgRes)
        val builder = InputDialogFragment.InputDialogBuilder()
                .setShowInput(false)
                .setTitle(getString(R.string.label_information))
                .setMessage(message)
                .setPositiveButton(getString(R.string.label_okay)) { builder ->
                    builder.dismiss()
                }
                .build()
        builder.show(parentFragmentManager, "[INFO_DIALOG_TAG]")
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun observeUiModel() {
        // A lifetime stats error takes precedence: when both parts are in error, only its code is
        // shown. The full state still reaches the controller either way.
        viewModel.state.toNonNullLiveData().observeNonNull(viewLifecycleOwner) { uiModelWrapper ->
            if (uiModelWrapper.lifetimeStatsState is LifetimeStatsState.LifetimeStatsError) {
                showToast(uiModelWrapper.lifetimeStatsState.errorCode)
            } else if (uiModelWrapper.recentSixPhotosState is RecentPhotosState.RecentPhotosError) {
                showToast(uiModelWrapper.recentSixPhotosState.errorCode)
            }
            controller.setData(uiModelWrapper)
        }
    }

    private fun setupChallengeMenu() {
        val challengeMenuViewModel: ChallengeMenuViewModel =
                ViewModelProvider(this, viewModelFactory)[ChallengeMenuViewModel::class.java]
        // The profile has no challenge: its menu holds the two rows that need none.
        val menuItemsToShow = listOf(ChallengeMenu.ChallengeMenuAction.CORPORATE_SUBSCRIPTION, ChallengeMenu.ChallengeMenuAction.LOGOUT)
        val menu = ChallengeMenu(
                requireContext(),
                activity = requireActivity(),
                teamResponse = null,
                challengeMenuViewModel = challengeMenuViewModel,
                menuItems = menuItemsToShow)
        // Calls back from the menu: the primary action only makes the loading view visible.
        menu.onMenuActionListener = object : ChallengeMenu.OnMenuActionListener {
            override fun onPrimaryAction() {
                showLoading()
            }

            // Finishing the host activity after opening onboarding removes the profile screen from
            // the back stack.
            override fun onLogout() {
                viewModel.logout()
                OnBoardingActivity.start(requireActivity())
                requireActivity().finish()
            }

        }
        challengeMenu = menu
        // The menu is anchored to the overflow button that was tapped.
        binding.btnOverflow.setOnClickListener { view ->
            showChallengeMenu(challengeMenu, view)
        }
    }

    private fun setupController() {
        controller = ProfileController(object : ProfileController.EventHandler {
            override fun onPhotoClicked(photoUrl: String?) {
                // A null URL is ignored, so the tap opens nothing.
                photoUrl?.let { photoUrl -> ImageViewerActivity.start(this@ProfileFragment.requireContext(), photoUrl) }
            }

            override fun onTimeBasedStatsClicked() {
                showInfoDialog(R.string.neons_info)
            }

            override fun onLifetimeStatsClicked() {
                showInfoDialog(R.string.average_calories_info)
            }

            override fun onRecentPhotosClicked() {
                ErrorLogger.log("all photos clicked")
                clickListener?.launchFragment("ALL_PHOTOS")
            }

            override fun onUserDetailsClicked(user: User) {
                ErrorLogger.log("edit profile clicked")
                // Request code 1001 must match the check in onActivityResult, or a saved edit
                // won't trigger a refresh.
                EditProfileActivity.startForResult(this@ProfileFragment, 1001)
            }

            override fun onTimeBasedButtonClicked(timeBasedStatType: TimeBasedStatType) {
                // Only updates the view model; the new state reaches the list through the observer
                // in observeUiModel.
                this@ProfileFragment.viewModel.setTimeBasedStatType(timeBasedStatType)
            }
        })
        controller.setDebugLoggingEnabled(false)
    }

    private fun setupRecyclerView() {
        binding.profileRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = controller.adapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is preferred over the activity; a safe cast yields null instead of
        // throwing when neither implements the listener.
        toolBarListener = parentFragment as? ProfileToolBarListener ?: context as? ProfileToolBarListener
        clickListener = parentFragment as? ProfileFragmentClickListener ?: context as? ProfileFragmentClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(ProfileViewModel::class)
    }

    // A saved edit (EditProfileActivity answers RESULT_OK) makes the next start refresh.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes or a cancelled result leave refreshRequested unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) refreshRequested = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        //this allows the error message to be shown once again
        messageShown = false
        // The flag is cleared only after refreshProfile returns. Example: a saved edit sets it
        // true, the next start refreshes and resets it, and the start after that loads normally.
        lifecycleScope.launchWithHandler {
            if (refreshRequested) {
                viewModel.refreshProfile()
                refreshRequested = false
            } else {
                viewModel.loadProfileData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the controller must exist before the recycler takes its adapter and
        // before state is pushed into it.
        setupController()
        setupRecyclerView()
        observeUiModel()
        setupChallengeMenu()
    }
}
