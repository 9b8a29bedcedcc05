/*
 * Supplies the onboarding pages to ViewPager2 and maps pager positions to logical pages: 0 connect
 * wearable, 1 edit profile, 2 subscription, 3 completion. The subscription page is dropped when
 * the feature flag is off or an entitlement check finds an active one. Fragment callbacks go to
 * OnAdapterEventListener, which the activity turns into page moves or finishing. Deep-link data
 * set through the setters is packed into fragment arguments when pages are created, and the
 * created fragments are kept for back handling and refresh.
 */
package app.soltatia.ui.onboarding.wearable

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.soltatia.R
import app.soltatia.ui.profile.editprofile.EditProfileFragment
import app.soltatia.ui.subscription.SubscriptionFragment
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.FeatureFlagManager
import app.soltatia.widgets.PurchaseManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PostSignInOnboardingAdapter(
    fragmentActivity: FragmentActivity,
    private val firstName: String,
    private val listener: OnAdapterEventListener,
    private val crashManager: CrashReporter,
    featureFlagManager: FeatureFlagManager,
    purchaseManager: PurchaseManager
) : FragmentStateAdapter(fragmentActivity), CoroutineScope {

    companion object {
        private const val ARG_ONBOARDING = "extra_onboarding"
        private const val ARG_DATA = "extra_data"
    }

    private var subscriptionData: String? = null
    private var editProfileData: String? = null

    private var subscriptionFragment: SubscriptionFragment? = null
    private var connectWearableFragment: ConnectWearableFragment? = null
    private var editProfileFragment: EditProfileFragment? = null

    /**
     * MainScope runs the entitlement result on the main thread, where notifying the adapter of
     * changes is allowed.
     */
    private val scope: CoroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * getItemCount and getLogicalPosition both read this, so changing it after setup changes the
     * page count and the position mapping together.
     */
    private var premiumEnabled: Boolean = false

    init {
        premiumEnabled = featureFlagManager.isFeatureEnabled(FeatureFlagManager.Feature.PremiumSubscription)

        // Only perform the launch if the feature is enabled
        if (premiumEnabled) {
            launch {
                purchaseManager.hasActiveEntitlement()
                    .onSuccess { hasEntitlement ->
                        premiumEnabled = !hasEntitlement
                        if (!premiumEnabled) {
                            notifyItemRemoved(2)
                        }
                    }.onFailure { crashManager.logException(it) }
            }
        }
    }

    interface OnAdapterEventListener {
        fun onNextRequested()
        fun onFinishRequested()
    }

    override fun getItemCount(): Int {
        return if (premiumEnabled) {
            4 // register wearable, edit profile, subscription, onboarding complete
        } else 3 // premium subscription disabled by entitlement or feature flag, register wearable, edit profile, onboarding complete
    }

    private fun onEditProfileContinue() {
        listener.onNextRequested()
    }

    private fun onSubscriptionContinue() {
        listener.onNextRequested()
    }

    fun getLogicalPosition(position: Int): Int {
        // For example, with 3 pages, positions 0 and 1 stay the same and position 2 maps to 3, the
        // completion page.
        return if (!premiumEnabled && position > 1) {
            position + 1 // skip premium subscription page if flag is off or has subscription
        } else position
    }

    fun onPageSelected(position: Int) {
        // refresh subscription fragment when its page gets selected
        if (premiumEnabled && position == 2) {
            subscriptionFragment?.onResume()
        }
    }

    /**
     * No bounds check is done here; onBackPressed calls this only when the current item is above
     * 0.
     */
    fun getPreviousPosition(position: Int) = position - 1

    fun getNextPosition(position: Int) = position + 1

    @StringRes
    fun getTitleResId(position: Int) = when (getLogicalPosition(position)) {
        0 -> R.string.get_connected
        1 -> R.string.post_sign_in_about_you
        2 -> R.string.almost_there
        3 -> R.string.post_sign_in_all_set
        else -> throw RuntimeException("Unknown fragment position!!")
    }

    /**
     * Uses integer division: 4 pages give 25 and 3 give 33, so the last page shows 100 or 99.
     */
    fun getStepPercent() = 100 / itemCount

    /**
     * Takes the raw position and is true only when that page's fragment handled the back press. If
     * the fragment was never created, the result is false.
     */
    fun canAdvanceFromPage(position: Int): Boolean {
        return when (position) {
            1 -> editProfileFragment?.consumeBackPress() ?: false
            2 -> subscriptionFragment?.closeCorporateFragment() ?: false
            else -> false
        }
    }

    /**
     * The value is read only when createFragment builds the page, so a page that already exists
     * does not see it.
     */
    fun setSubscriptionData(data: String?) {
        this.subscriptionData = data
    }

    fun setEditProfileData(data: String?) {
        this.editProfileData = data
    }

    /**
     * Each call replaces the stored reference for that page, so the fields point at the newest
     * instance.
     */
    override fun createFragment(position: Int): Fragment {
        return when (getLogicalPosition(position)) {
            0 -> {
                connectWearableFragment = ConnectWearableFragment(firstName).also {
                    it.setListener(object : ConnectWearableFragment.OnEventListener {
                        override fun onEvent() {
                            listener.onNextRequested()
                        }
                    })
                }
                connectWearableFragment!!
            }
            1 -> {
                editProfileFragment = EditProfileFragment().apply {
                    arguments = bundleOf(
                        ARG_ONBOARDING to true,
                        ARG_DATA to editProfileData
                    )
                    setUpdateListener { onEditProfileContinue() }
                }
                editProfileFragment!!
            }
            2 -> {
                subscriptionFragment = SubscriptionFragment().apply {
                    arguments = bundleOf(
                        ARG_DATA to subscriptionData
                    )
                    setOnSuccessListener { onSubscriptionContinue() }
                }
                subscriptionFragment!!
            }
            3 -> {
                // The completion fragment is not stored, since neither back handling nor refresh
                // needs it.
                PostSignInOnboardingCompleteFragment(firstName).also {
                    it.setOnEventListener(object : PostSignInOnboardingCompleteFragment.OnEventListener {
                        override fun onContinue() {
                            listener.onFinishRequested()
                        }
                    })
                }
            }
            else -> {
                // Thrown for any logical position outside 0 to 3.
                throw RuntimeException("Unknown fragment position $position!!")
            }
        }
    }
}
