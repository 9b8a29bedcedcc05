/*
 * Runs a subscription paywall from the states that SubscriptionViewModel emits. Each state
 * switches between the loading, error and plan views, fills the annual, monthly and lifetime
 * buttons, or opens the restore and contact dialogs. Clicks call back into the view model
 * (purchase, checkEntitlements, loadSubscriptions, loadUserProfile), and the states those calls
 * produce are handled by the same observer. A child CorporateSubscriptionFragment can replace the
 * plan content inside fragmentContainer; it is opened by a click, by the EXTRA_DATA argument or by
 * a link passed to onNewIntent. Purchase, restore and corporate completion are all reported
 * through successListener, and binding must be inflated before onViewCreated starts observing.
 */
package app.soltatia.ui.subscription

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.soltatia.R
import app.soltatia.databinding.FragmentSubscriptionBinding
import app.soltatia.ui.corporateSubscription.CorporateSubscriptionFragment
import app.soltatia.ui.onboarding.OnBoardingActivity
import app.soltatia.ui.subscription.SubscriptionViewModel.SubscriptionUiState
import app.soltatia.utils.AndroidUtils
import app.soltatia.utils.UrlOpener
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.widgets.PurchaseManager
import app.soltatia.widgets.challenge_menu.ChallengeMenuViewModel
import base.BaseDaggerViewModelFragment
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import javax.inject.Inject

class SubscriptionFragment : BaseDaggerViewModelFragment() {
    @Inject
    lateinit var purchaseManager: PurchaseManager

    @Inject
    lateinit var challengeMenuViewModel: ChallengeMenuViewModel

    private lateinit var viewModel: SubscriptionViewModel
    private lateinit var binding: FragmentSubscriptionBinding
    private var corporateFragment: CorporateSubscriptionFragment? = null

    /**
     * When this is null, the Subscribed state and the restore confirmation finish without
     * notifying anyone.
     */
    var successListener: OnSuccessListener? = null
    fun setOnSuccessListener(listener: OnSuccessListener) { successListener = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(SubscriptionViewModel::class)
        challengeMenuViewModel = ViewModelProvider(this, viewModelFactory)[ChallengeMenuViewModel::class.java]
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner limits callbacks to the time the view exists, so every
        // handler below can use binding; null states are filtered out.
        viewModel.getState().toNonNullLiveData().observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is SubscriptionUiState.FailedToLoadSubscriptions -> showError(state.isNetworkError, state.logs)
                // Idle only hides the spinner and leaves the content and error visibility as they
                // were.
                SubscriptionUiState.Idle -> hideLoading()
                is SubscriptionUiState.PopulateSubscriptions -> applyState(state)
                SubscriptionUiState.PurchaseFailed -> {
                    // Do nothing here
                }
                SubscriptionUiState.Loading -> showLoading()
                // Entitled answers a restore check and waits for the user to confirm, while
                // Subscribed reports success at once.
                SubscriptionUiState.Entitled -> showRestoredDialog()
                SubscriptionUiState.Subscribed -> notifySuccess()
                SubscriptionUiState.NotEntitled -> showRestoreFailedDialog()
                is SubscriptionUiState.OpenEmailContactUs -> {
                    // This is the last step of the contact chain: handleContactUs calls
                    // loadUserProfile, and the profile comes back as this state.
                    AndroidUtils.sendReportIssueEmail(requireActivity(), userId = state.userId, name = state.name, email = state.email)
                }
            }
        }
    }

    private fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    private fun showRestoreFailedDialog() {
        // The try-again button only dismisses the dialog, so the user has to tap restore again to
        // re-run checkEntitlements.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.restored_purchases_failed_dialog_title)
            .setMessage(R.string.restored_purchases_failed_dialog_body)
            .setNegativeButton(R.string.try_again, ::dismissDialog)
            .setNeutralButton(R.string.contact_us, ::handleContactUs)
            .setPositiveButton(R.string.cancel, null)
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

    private fun handleContactUs(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        viewModel.loadUserProfile()
    }

    private fun showRestoredDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.restored_purchases_dialog_title)
            .setMessage(R.string.restored_purchases_dialog_body)
            .setPositiveButton(R.string.lets_go, ::handleLetsGo)
            .show()
    }

    private fun handleLetsGo(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Success is reported only after the user confirms the restored purchase.
        successListener?.onSuccess()
    }

    private fun notifySuccess() {
        successListener?.onSuccess()
    }

    private fun onPromoCodeClick(view: View) {
        // The dialog gets purchaseManager so that it can resolve the entered code into an
        // Offering.
        val dialog = PromoCodeDialog(purchaseManager)
        dialog.setOnPromoCodeEnteredListener(object : PromoCodeDialog.OnPromoCodeEnteredListener {
            override fun onPromoCodeEntered(offering: Offering) {
                dialog.dismiss()
                showOfferDialog(offering.identifier, offering.serverDescription)
                // The plan buttons are rebuilt from the promo offering through a
                // PopulateSubscriptions state, which replaces the default plans shown before.
                viewModel.populateSubscriptions(offering)
            }

            // Cancelling the promo dialog just closes it.
            override fun onPromoCodeCancelled() {
                dialog.dismiss()
            }
        })

        dialog.show(childFragmentManager, PromoCodeDialog::class.simpleName)
    }

    private fun onCorporateVerifyClick(view: View) {
        // A null argument always passes the check in showCorporateEmailVerify, so the corporate
        // screen opens without link data.
        showCorporateEmailVerify(null)
    }

    private fun onTermsClick(view: View) {
        UrlOpener.openCustomTab("https://www.vendor.example/terms", requireContext())
    }

    private fun onPrivacyClick(view: View) {
        UrlOpener.openCustomTab("https://www.vendor.example/privacy-policy", requireContext())
    }

    private fun onRestorePurchasesClick(view: View) {
        viewModel.checkEntitlements()
    }

    private fun onLogoutClick(view: View) {
        confirmLogout()
    }

    private fun applyState(state: SubscriptionUiState.PopulateSubscriptions) {
        // Content is shown only while the corporate container is hidden, so a plan refresh does
        // not reveal the plans behind an open corporate flow.
        binding.content.isVisible = binding.fragmentContainer.isVisible.not()
        binding.errorView.isVisible = false

        binding.cancelText.text = state.descriptionLabel

        val rootView = binding.annualBtn
        // Each price line is built as the price string, a space, then a suffix resource; a null
        // product leaves its text and listener untouched.
        state.annualProduct?.let { annualProduct ->
            binding.planPrice.text = SpannableStringBuilder(state.annualDisplayPrice)
                .append(" ")
                .append(getString(R.string.annual_price_suffix))
            binding.planTitle.text = SpannableStringBuilder(state.annualMonthlyPrice)
                .append(" ")
                .append(getString(R.string.monthly_price_suffix))

            rootView.setOnClickListener { onAnnualSelected(binding, annualProduct, it) }
            // Annual is marked selected every time the state is applied; the monthly and lifetime
            // flags are not reset here.
            rootView.isSelected = true // selected by default
        }
        // A button whose product is missing is hidden rather than removed.
        rootView.isVisible = state.annualProduct != null

        val headerView = binding.monthlyBtn
        state.monthlyProduct?.let { monthlyProduct ->
            binding.headerTitle.text = SpannableStringBuilder(state.monthlyPrice)
                .append(" ")
                .append(getString(R.string.monthly_price_suffix))

            headerView.setOnClickListener { onMonthlySelected(binding, monthlyProduct, it) }
        }
        headerView.isVisible = state.monthlyProduct != null

        val ctaView = binding.lifetimeBtn
        state.lifetimeProduct?.let { lifetimeProduct ->
            binding.ctaTitle.text = state.lifetimePrice
            ctaView.setOnClickListener { onLifetimeSelected(binding, lifetimeProduct, it) }
        }
        ctaView.isVisible = state.lifetimeProduct != null
    }

    private fun onAnnualSelected(binding: FragmentSubscriptionBinding, annualProduct: Package, view: View) {
        // The selection flags are set before the purchase starts, so the highlighted button is the
        // plan being bought.
        binding.annualBtn.isSelected = true
        binding.monthlyBtn.isSelected = false
        binding.lifetimeBtn.isSelected = false

        viewModel.purchase(requireActivity(), annualProduct)
    }

    private fun onMonthlySelected(binding: FragmentSubscriptionBinding, monthlyProduct: Package, view: View) {
        binding.monthlyBtn.isSelected = true
        binding.annualBtn.isSelected = false
        binding.lifetimeBtn.isSelected = false

        viewModel.purchase(requireActivity(), monthlyProduct)
        binding.monthlyBtn.isSelected = binding.annualBtn.isVisible.not()
    }

    private fun onLifetimeSelected(binding: FragmentSubscriptionBinding, lifetimeProduct: Package, view: View) {
        binding.monthlyBtn.isSelected = false
        binding.annualBtn.isSelected = false
        binding.lifetimeBtn.isSelected = true

        viewModel.purchase(requireActivity(), lifetimeProduct)
        binding.monthlyBtn.isSelected = !binding.annualBtn.isVisible && !binding.monthlyBtn.isVisible
    }

    private fun showCorporateEmailVerify(data: String?) {
        // Only a null value or a link containing "corporateEmailVerify" opens the corporate
        // screen; any other link is ignored.
        if (data == null || data.contains("corporateEmailVerify")) {
            binding.fragmentContainer.isVisible = true
            binding.content.isVisible = false
            // Once corporateFragment is set, later calls only change visibility and never add a
            // second child.
            if (corporateFragment == null) {
                // After recreation the child fragment manager has already restored the child, so
                // it is reused; only a new instance gets arguments, because a restored one keeps
                // its own.
                val restored = childFragmentManager.findFragmentById(binding.fragmentContainer.id) as? CorporateSubscriptionFragment
                val fragment = restored ?: CorporateSubscriptionFragment()
                if (restored == null) fragment.arguments = bundleOf(EXTRA_DATA to data)
                // The listener is attached to restored and new fragments alike, because an object
                // listener is not kept in saved fragment state.
                fragment.setListener(object : CorporateSubscriptionFragment.OnCorporateSubscriptionListener {
                    override fun onCloseClicked() {
                        closeCorporateFragment()
                    }

                    override fun onSubscriptionCompleted() {
                        notifySuccess()
                    }
                })
                // commit runs asynchronously, so findFragmentById may not see the child straight
                // away; the corporateFragment field covers that gap.
                if (restored == null) {
                    childFragmentManager.beginTransaction()
                        .add(binding.fragmentContainer.id, fragment)
                        .commit()
                }

                corporateFragment = fragment
            }
        }
    }

    private fun showError(networkError: Boolean, logs: String) {
        // The loading view is not hidden here, only the content.
        binding.content.isVisible = false

        val errorPage = binding.errorView
        errorPage.isVisible = true
        if (networkError) {
            errorPage.setErrorMessage(
                getString(R.string.error_cant_connect),
                getString(R.string.error_cant_connect_body)
            )
        } else {
            errorPage.setErrorMessage(
                getString(R.string.something_went_wrong),
                getString(R.string.error_unknown_error)
            )
        }

        errorPage.setBackgroundColor(Color.TRANSPARENT)
        // The retry button re-runs loadSubscriptions, and the Loading state that follows hides
        // this page again through showLoading.
        errorPage.setTryOtherBtnIsVisible(false)
        errorPage.setOnRetryClickListener(::onRetryClick)
    }

    private fun onRetryClick(view: View) {
        viewModel.loadSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click target is wired by its binding id, and the handler names describe the action
        // that runs.
        binding.discountText.setOnClickListener(::onPromoCodeClick)
        binding.statusText.setOnClickListener(::onCorporateVerifyClick)
        binding.restoreText.setOnClickListener(::onTermsClick)
        binding.badgeText.setOnClickListener(::onPrivacyClick)
        binding.savingsText.setOnClickListener(::onRestorePurchasesClick)
        binding.benefitOne.setOnClickListener(::onLogoutClick)
        // Observation starts after the listeners are wired, so no state can arrive before the
        // views respond to clicks.
        observeViewModel()

        // A non-null EXTRA_DATA argument opens the corporate flow as soon as the view exists.
        if (arguments != null) {
            val data = requireArguments().getString(EXTRA_DATA)
            if (data != null) {
                showCorporateEmailVerify(data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The resume event is forwarded every time, including when the screen returns from a
        // purchase flow or from a custom tab.
        viewModel.onResume()
    }

    private fun confirmLogout() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.logout_confirmation_title)
            .setNegativeButton(android.R.string.cancel, ::doNothing)
            .setPositiveButton(R.string.log_out, ::performLogout)
            .show()
    }

    private fun performLogout(dialog: DialogInterface, which: Int) {
        // Both logout callbacks send the user to onboarding and finish the activity, so the screen
        // is left whether the logout succeeds or fails.
        showLoading()
        challengeMenuViewModel.logout(
            {
                OnBoardingActivity.start(requireActivity())
                requireActivity().finish()
            },
            {
                OnBoardingActivity.start(requireActivity())
                requireActivity().finish()
            }
        )
    }

    /**
     * This is an empty handler; AlertDialog still dismisses itself when the button is pressed.
     */
    private fun doNothing(dialog: DialogInterface, which: Int) {

    }

    private fun showLoading() {
        binding.loadingView.isVisible = true
        // Hiding the error view here lets a retry clear the error page while loading.
        binding.errorView.isVisible = false
    }

    private fun showOfferDialog(name: String, description: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(name)
            .setMessage(description)
            .setNegativeButton(R.string.close, null)
            .show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentSubscriptionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Returns true whenever the corporate container is visible, marking a back press as consumed
     * even when the container stays open because the email-sent view is showing; otherwise it
     * returns false so the host handles the press.
     */
    fun closeCorporateFragment(): Boolean {
        if (binding.fragmentContainer.isVisible) {
            if (corporateFragment == null || corporateFragment?.isEmailSentVisible() == false) {
                binding.fragmentContainer.isVisible = false
                binding.content.isVisible = true
            }
            return true
        }

        return false
    }

    fun interface OnSuccessListener {
        fun onSuccess()
    }

    fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            val data = intent.data?.toString()
            if (data != null) {
                // An existing corporate fragment receives the link itself; the fallback runs only
                // when the left side yields null, as it does before any corporate fragment exists.
                corporateFragment?.handleIntentLink(intent) ?: showCorporateEmailVerify(data)
            }
        }
    }

    companion object {
        @JvmField
        val EXTRA_DATA = "extra_data"
    }
}
