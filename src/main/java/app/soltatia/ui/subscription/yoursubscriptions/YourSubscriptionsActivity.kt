/*
 * Shows the user's subscriptions screen and its plans. On create, the Epoxy controller is built
 * first and its adapter is given to the recycler view, so setupController must run before
 * setupRecyclerView or reading the lateinit controller throws. The billing manager's purchases,
 * SKU details and validation result are combined and mapped into a UI model, which is passed to
 * the view model through setPlans. The view model's own uiModel is observed and handed to the
 * controller. Controller events either open a dialog, forward to the view model or open a web
 * page.
 */
package app.soltatia.ui.subscription.yoursubscriptions

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.soltatia.R
import app.soltatia.billing.BillingManager
import app.soltatia.extensions.combineLatest
import app.soltatia.extensions.setDebouncedClickListener as setOnDebouncedClickListener
import app.soltatia.ui.base.BaseActivity
import app.soltatia.utils.UrlOpener as BrowserUtils
import app.soltatia.utils.ScreenTracker
import androidx.lifecycle.distinctUntilChanged as emitOnChange
import app.soltatia.widgets.InputDialogFragment
import databinding.ActivityYourSubscriptionsBinding
import javax.inject.Inject
import mapper.SubscriptionUiMapper
import subscription.SubscriptionModel

class YourSubscriptionsActivity :
    BaseActivity<ActivityYourSubscriptionsBinding, YourSubscriptionsViewModel>() {

    companion object

    @Inject
    lateinit var billingManager: BillingManager

    private lateinit var yourSubscriptionsController: YourSubscriptionsController

    /**
     * Registers billingManager as a lifecycle observer so it receives this activity's lifecycle
     * events; it must already be injected here.
     */
    private fun bindBillingManager() {
        lifecycle.addObserver(billingManager)
    }

    private fun setupBackButton() {
        binding.backButton.setOnDebouncedClickListener {
            onBackPressed()
        }
    }

    private fun setupController() {
        yourSubscriptionsController = YourSubscriptionsController(this, object : YourSubscriptionsController.EventHandler {

            override fun onChangePlanClicked() {
                showChangePlanDialog()
            }

            override fun onSubscriptionSelected(subscriptionModel: SubscriptionModel) {
                viewModel.onSubscriptionSelected(subscriptionModel)
            }

            override fun onPrivacyPolicyClicked() {
                BrowserUtils.openUrlInBrowser("https://www.fitness-app.example/privacy-policy", this@YourSubscriptionsActivity)
            }

            override fun onTermsClicked() {
                BrowserUtils.openUrlInBrowser("https://www.fitness-app.example/terms", this@YourSubscriptionsActivity)
            }
        }).apply {
            setDebugLoggingEnabled(false)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@YourSubscriptionsActivity)
            adapter = yourSubscriptionsController.adapter
        }
    }

    /**
     * The dialog only informs and has no input; with isCancelable false it can be closed only
     * through its OK button.
     */
    private fun showChangePlanDialog() {
        InputDialogFragment.InputDialogBuilder()
                .setShowInput(false)
                .setTitle(getString(R.string.label_change_plan))
                .setMessage(getString(R.string.message_change_plan))
                .setPositiveButton(getString(R.string.label_okay)) { dialog ->
                    dialog.dismiss()
                }
                .build()
                .apply { isCancelable = false }
                .show(supportFragmentManager, null)
    }

    private fun observeViewModel() {
        // Yields null until both purchases and the SKU map have a value, so partial billing data
        // is never mapped.
        val subscriptionPurchases = billingManager.purchasesLiveData
                .combineLatest(billingManager.skuDetailsMap) { purchases, skus ->
                    if (purchases != null && skus != null) SubscriptionPurchases(skus, purchases) else null
                }

        // A second stage that also waits for the validation result; only when all three sources
        // are non-null does the mapper build the plans.
        val uiModel = subscriptionPurchases
                .combineLatest(billingManager.validationResult) { subscriptions, billingState ->
                    if (subscriptions != null && billingState != null) {
                        SubscriptionUiMapper.map(
                            subscriptions.skuDetails,
                            billingState.subscriptionStore,
                            subscriptions.purchases,
                            this
                        )
                    } else {
                        null
                    }
                }
        // distinctUntilChanged skips a value equal to the previous one, so setPlans is not called
        // again with the same result.
        uiModel.emitOnChange()
                .observe(this) { viewModel.setPlans(it) }

        // Each new uiModel is given to the controller, whose setData rebuilds the Epoxy models for
        // the list.
        viewModel.uiModel.emitOnChange().observe(this) {
            yourSubscriptionsController.setData(it)
        }
    }

    override fun getViewModelClass(): Class<YourSubscriptionsViewModel> {
        return YourSubscriptionsViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_your_subscriptions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenTracker.track(this)
        setupController()
        setupRecyclerView()
        bindBillingManager()
        setupBackButton()
        observeViewModel()
    }
}
