/*
 * Runs a post sign-in onboarding flow in a ViewPager2 whose pages come from
 * PostSignInOnboardingAdapter, with swiping turned off so pages change only from code. start packs
 * the user, two skip flags and an optional uri into the intent. onCreate builds the pager, then
 * replays that intent through onNewIntent, which jumps to a page, hands the uri to the adapter and
 * forwards the intent to any page fragments that already exist. Pages move forward when fragments
 * call back through AdapterEventHandler, and the last page opens home and finishes. Scroll
 * callbacks drive the progress bar, the help and back button visibility and the title, while back
 * presses and activity results are routed to the live fragments.
 */
package app.soltatia.ui.onboarding.wearable

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.soltatia.domain.User
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.profile.editprofile.EditProfileFragment
import app.soltatia.ui.subscription.SubscriptionFragment
import app.soltatia.utils.AndroidUtils
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.FeatureFlagManager
import app.soltatia.utils.ImmersiveMode
import app.soltatia.widgets.PurchaseManager
import dagger.android.support.DaggerAppCompatActivity
import app.soltatia.databinding.PostSignInOnBoardingBinding as PostSignInOnboardingBinding
import javax.inject.Inject

// The binding names its views by kind: the back arrow, the help icon and the page title.
private val PostSignInOnboardingBinding.backBtn get() = image
private val PostSignInOnboardingBinding.subscriptionHelpBtn get() = iconImage
private val PostSignInOnboardingBinding.skipLabel get() = label

class PostSignInOnboardingActivity : DaggerAppCompatActivity() {

    /**
     * Dagger fills these during super.onCreate, so they are set before setupPager hands them to
     * the adapter.
     */
    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var purchaseManager: PurchaseManager
    @Inject lateinit var crashManager: CrashReporter

    companion object {
        private const val EXTRA_USER = "user"
        private const val EXTRA_SKIP_TO_EDIT_PROFILE = "skip_to_edit_profile"
        private const val EXTRA_SKIP_TO_CORPORATE = "skip_to_corporate"

        /**
         * The uri becomes the intent data, which onNewIntent turns into a string for the edit
         * profile or subscription page arguments.
         */
        fun start(
            activity: Activity,
            user: User,
            skipToEditProfile: Boolean = false,
            skipToCorporate: Boolean = false,
            uri: Uri? = null
        ) {
            val intent = Intent(activity, PostSignInOnboardingActivity::class.java)
            intent.data = uri
            intent.putExtra(EXTRA_SKIP_TO_EDIT_PROFILE, skipToEditProfile)
            intent.putExtra(EXTRA_SKIP_TO_CORPORATE, skipToCorporate)
            intent.putExtra(EXTRA_USER, user)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: PostSignInOnboardingBinding
    private lateinit var postSignInOnboardingAdapter: PostSignInOnboardingAdapter

    /**
     * Searches the fragments that ViewPager2 has added to this activity's fragment manager, so
     * this is null until that page has been created.
     */
    private val findEditProfileFragment: EditProfileFragment?
        get() = supportFragmentManager.fragments
            .filterIsInstance<EditProfileFragment>()
            .firstOrNull()

    private val findSubscriptionFragment: SubscriptionFragment?
        get() = supportFragmentManager.fragments
            .filterIsInstance<SubscriptionFragment>()
            .firstOrNull()

    private val findConnectWearableFragment: ConnectWearableFragment?
        get() = supportFragmentManager.fragments
            .filterIsInstance<ConnectWearableFragment>()
            .firstOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra may be null: the first name then falls back to empty and the help button does
        // nothing.
        val extraUser = intent.getParcelableExtra<User>(EXTRA_USER)
        binding = PostSignInOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backBtn.setOnClickListener { onBackButtonClicked() }
        binding.subscriptionHelpBtn.setOnClickListener { onSubscriptionHelpClicked(extraUser) }

        ImmersiveMode.setFullscreen(this)

        val firstName = extraUser?.firstName.orEmpty()
        setupPager(firstName)
        // Replays the launch intent so the skip flags are handled the same way as later intents.
        // It must follow setupPager because onNewIntent reads the lateinit adapter.
        onNewIntent(intent)
    }

    private fun onBackButtonClicked() {
        onBackPressed()
    }

    /**
     * With no user there is nothing to fill the report email with, so the click is ignored.
     */
    private fun onSubscriptionHelpClicked(user: User?) {
        user?.let {
            AndroidUtils.sendReportIssueEmail(
                this,
                it.name.orEmpty(),
                it.email.orEmpty(),
                it.uid
            )
        }
    }

    private fun setupPager(firstName: String) {
        // The handler is built before postSignInOnboardingAdapter is assigned, which is why it
        // reads the adapter through the activity when an event arrives rather than taking it here.
        val eventHandler = AdapterEventHandler(binding, this)
        postSignInOnboardingAdapter = PostSignInOnboardingAdapter(
            this,
            firstName,
            eventHandler,
            crashManager,
            featureFlagManager,
            purchaseManager
        )

        binding.onBoardingPager.adapter = postSignInOnboardingAdapter
        // Pages move only through setCurrentItem: in back handling, in onNewIntent and in
        // AdapterEventHandler.
        binding.onBoardingPager.isUserInputEnabled = false
        binding.onBoardingPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The bar shows pages reached so far plus the fraction of the current scroll. For
                // example, with 4 pages the step is 25, so at position 1 with offset 0.5 it shows
                // 50 + 12 = 62.
                val percentCompletedPerPager = postSignInOnboardingAdapter.getStepPercent()
                val basePercentCompletion = (position + 1) * percentCompletedPerPager
                val offsetCompletion = (percentCompletedPerPager * positionOffset).toInt()
                binding.loadingIndicator.progress = basePercentCompletion + offsetCompletion

                // help button is only shown on the profile and subscription pages
                val view = if (postSignInOnboardingAdapter.getLogicalPosition(position) == 2 || postSignInOnboardingAdapter.getLogicalPosition(position) == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.subscriptionHelpBtn.visibility = view
                // back button should be hidden on wearable page
                val backIconView = if (position > 0) View.VISIBLE else View.GONE
                binding.backBtn.visibility = backIconView
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The adapter throws for a logical position it has no title for.
                binding.skipLabel.setText(postSignInOnboardingAdapter.getTitleResId(position))
                postSignInOnboardingAdapter.onPageSelected(position)
            }
        })
    }

    /**
     * Finishing here keeps back navigation from home from returning to onboarding.
     */
    fun navigateToHome() = HomeActivity.launch(this).also { finish() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 1002 and 1003 are passed to the fragment's own handler. The block
        // below offers every result to googleFitLogin.
        if (requestCode == 1002 || requestCode == 1003) {
            findConnectWearableFragment?.onActivityResult(requestCode, resultCode, data)
        }
        findConnectWearableFragment?.also {
            val authResult = it.googleFitLogin.handleResult(requestCode, resultCode, data)
            it.handleAuthResult(authResult)
        }
    }

    override fun onBackPressed() {
        val pager = binding.onBoardingPager
        // True means the current page handled back itself, for example by closing an inner view,
        // and then nothing more happens here.
        if (!postSignInOnboardingAdapter.canAdvanceFromPage(pager.currentItem)) {
            if (pager.currentItem > 0) {
                pager.setCurrentItem(postSignInOnboardingAdapter.getPreviousPosition(pager.currentItem), true)
            } else {
                // On the first page the default back behaviour runs and leaves the activity.
                super.onBackPressed()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getBooleanExtra(EXTRA_SKIP_TO_EDIT_PROFILE, false) == true) {
            // The stored data reaches the edit profile page only if the adapter creates that page
            // after this point.
            binding.onBoardingPager.currentItem = 1
            postSignInOnboardingAdapter.setEditProfileData(intent.data?.toString())
        }
        // If both flags are set, this block runs second, so the pager ends at position 2.
        if (intent?.getBooleanExtra(EXTRA_SKIP_TO_CORPORATE, false) == true) {
            binding.onBoardingPager.currentItem = 2
            postSignInOnboardingAdapter.setSubscriptionData(intent.data?.toString())
        }
        // Only fragments that already exist get the intent. On the call from onCreate there are
        // usually none yet, so those pages depend on the data stored in the adapter.
        findConnectWearableFragment?.handleDeepLink(intent)
        findEditProfileFragment?.handleIntent(intent)
        findSubscriptionFragment?.onNewIntent(intent)
    }

    private class AdapterEventHandler(
        private val binding: PostSignInOnboardingBinding, private val activity: PostSignInOnboardingActivity
    ) : PostSignInOnboardingAdapter.OnAdapterEventListener {
        override fun onNextRequested() {
            binding.onBoardingPager.setCurrentItem(
                activity.postSignInOnboardingAdapter.getNextPosition(binding.onBoardingPager.currentItem), true
            )
        }

        override fun onFinishRequested() {
            activity.navigateToHome()
        }
    }
}
