/*
 * Lets a user attach, verify or remove a corporate email, and reflects the results that
 * CorporateSubscriptionViewModel sends back. Each edit to the email field is passed to the view
 * model. The subscribe button asks it to check the email, and a sign-in link from the arguments or
 * from a later intent is verified through it. Each outcome returns as one
 * CorporateSubscriptionState value, which observeViewModel routes to a handler that switches
 * between the form and an email-sent panel. With a listener set, close and completion go to the
 * listener; without one, the hosting activity is finished, and on success it is given a result
 * first.
 */
package app.soltatia.ui.corporateSubscription

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.soltatia.R
import app.soltatia.domain.User
import app.soltatia.extensions.showSnackbarForFragment
import app.soltatia.ui.onboarding.wearable.PostSignInOnboardingActivity
import app.soltatia.utils.AndroidUtils
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.widgets.PurchaseManager

import com.google.firebase.auth.FirebaseAuth

import base.BaseDaggerViewModelFragment

import app.soltatia.databinding.CorporateSubscriptionBinding

class CorporateSubscriptionFragment : BaseDaggerViewModelFragment() {

    companion object

    private lateinit var binding: CorporateSubscriptionBinding
    private lateinit var viewModel: CorporateSubscriptionViewModel

    /**
     * When this stays null the fragment behaves as a standalone screen. Closing and completing
     * then finish the activity, and success also sets the activity result.
     */
    private var listener: OnCorporateSubscriptionListener? = null

    interface OnCorporateSubscriptionListener {
        fun onCloseClicked()

        fun onSubscriptionCompleted()
    }

    fun setListener(listener: OnCorporateSubscriptionListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate, before any view exists, so the observer, click handlers and link
        // handling all talk to this one instance.
        viewModel = getViewModel(CorporateSubscriptionViewModel::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = CorporateSubscriptionBinding.inflate(layoutInflater, container, false)
        // The help button is hidden only when the host is PostSignInOnboardingActivity; any other
        // host shows it.
        binding.subscriptionHelpBtn.isVisible = requireActivity() !is PostSignInOnboardingActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Observation is tied to viewLifecycleOwner, so the handlers below stop receiving states
        // once the view is destroyed.
        observeViewModel()

        bindClickListeners()

        setupEmailField()

        with(arguments) {
            // Both argument keys are optional, and a missing bundle or key just skips that step.
            // The user is handed over before any link in the same bundle is verified.
            this?.getParcelable<User>("extra_user")?.let { viewModel.setUpdatedUser(it) }
            this?.getString("extra_data")?.let(::handleEmailLink)
        }
    }

    /**
     * Starts the verification of the given link if Firebase recognises it as an email sign-in link.
     *
     * @param emailLink Link to verify.
     */
    private fun handleEmailLink(emailLink: String) {

        // A string Firebase does not treat as an email sign-in link is ignored, with no loading
        // indicator and no message.
        if (FirebaseAuth.getInstance().isSignInWithEmailLink(emailLink)) {
            // Per the table in observeViewModel, only a Completed state hides this indicator
            // again.
            binding.loading.isVisible = true
            viewModel.verifyEmailLink(emailLink)
        }
    }

    /**
     * Shows the content, hides the verification title and the email sent panel.
     */
    private fun showContent() {
        // This is the reverse of showEmailSent, and it is also what the dismiss and link-expired
        // paths return to.
        with(binding) {
            content.isVisible = true
            verifyTitle.isVisible = false
            planContainer.root.isVisible = false
        }
    }


    private fun bindClickListeners() = with(binding) {
        titleLabel.setOnClickListener {
            // run returns Unit, which is non-null, so the activity is finished only when no
            // listener is set.
            listener?.run { onCloseClicked() } ?: requireActivity().finish()
        }

        subscribeButton.setOnClickListener {
            urlInput.clearFocus()
            AndroidUtils.hideKeyboard(this@CorporateSubscriptionFragment)
            // Focus and keyboard are cleared first; the outcome of the check comes back later as a
            // state, not as a return value.
            viewModel.checkCorporateEmailIfChanged()
        }

        with(planContainer) {
            openMailButton.setOnClickListener { AndroidUtils.openEmailChooser(this@CorporateSubscriptionFragment) }

            resendEmailButton.setOnClickListener {
                AlertDialog.Builder(requireContext()).setMessage(R.string.resend_email_dialog)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                        viewModel.clearPreferences()
                        // Confirming clears the stored preferences and returns to the form so the
                        // user can submit again. Cancel leaves the panel showing.
                        showContent()
                    }
                    .show()
            }
        }

        btnRemove.setOnClickListener { confirmRemoveEmail() }

        subscriptionHelpBtn.setOnClickListener { viewModel.loadUserDetails() }
    }

    private fun setupEmailField() {
        with(binding.urlInput.editText) {
            // The flags give a plain-text field with the email keyboard variation and no
            // suggestions.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onEmailChanged(s?.trim().toString())
                }

                // These two callbacks are required by TextWatcher but unused; only the final text
                // matters.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    private fun showSubscriptionSuccess(user: User) {

        // The user is returned under "extra_user", the same key onViewCreated reads from its
        // arguments.
        if (listener == null) {
            requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("extra_user", user)
            })
        }

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.corporate_subscribe_success_title)
            .setMessage(R.string.corporate_subscribe_success_body)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // Each of the three buttons dismisses the dialog and then ends the flow in the
                // same way.
                listener?.run { onSubscriptionCompleted() } ?: requireActivity().finish()
            }
            .setNegativeButton(R.string.go_to_play_store) { dialog, _ ->
                PurchaseManager.openSubscriptionSettings(requireContext())
                dialog.dismiss()
                listener?.run { onSubscriptionCompleted() } ?: requireActivity().finish()
            }
            .setNeutralButton(R.string.get_help) { dialog, _ ->
                try {
                    requireContext().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://support.google.com/googleplay/answer/7018481?hl=en-GB&co=GENIE.Platform%3DAndroid")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // When no app can open the link, the exception is only logged, and the dialog
                    // still closes and completes the flow.
                    e.printStackTrace()
                }

                dialog.dismiss()
                listener?.run { onSubscriptionCompleted() } ?: requireActivity().finish()
            }
            .show()
    }

    private fun updateEmailUi(emailState: CorporateSubscriptionState.UpdateUserDetails) = with(binding) {
        urlInput.setText(emailState.corporateEmail)

        with(targetLabel) {
            when {
                // The checks run in order. A verification date wins, giving green verified text
                // with the remove button. An email without a date gives red unverified text with
                // no remove button. With neither, the label is cleared and its colour left as it
                // was.
                emailState.verificationDate != null -> {
                    text = getString(R.string.corporate_email_verified, emailState.verificationDate)
                    btnRemove.isVisible = true
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.core_neon_green))
                }
                emailState.corporateEmail != null -> {
                    text = getString(R.string.corporate_email_unverified)
                    btnRemove.isVisible = false
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.core_red))
                }
                else -> {
                    // The text colour is not reset here, so it keeps whatever a previous state
                    // set.
                    text = null
                    btnRemove.isVisible = false
                }
            }
        }
    }

    private fun showEmailInUseError() {
        showSnackbarForFragment(getString(R.string.error_email_already_in_use))
    }

    private fun showEmailSent(email: String) {
        with(binding) {
            content.isVisible = false
            verifyTitle.isVisible = true
            // The address from the state is shown in the panel so the user knows where to look for
            // the link.
            planContainer.emailSentText.text = getString(R.string.email_sent_to, email)
            planContainer.root.isVisible = true
        }
    }

    private fun showUnknownErrorDialog() {
        AlertDialog.Builder(requireContext()).setMessage(R.string.corporate_unknown_dialog_message)
            .setNegativeButton(R.string.confirmation_no, null)
            .setPositiveButton(R.string.confirmation_yes) { dialog: DialogInterface, _: Int ->
                viewModel.loadUserDetails()
                dialog.dismiss()
            }
            .show()
    }

    private fun showEmailRemoved() {
        // The field was already cleared in confirmRemoveEmail, so only the remove button is left
        // to hide.
        binding.btnRemove.isVisible = false
        Toast.makeText(requireContext(), R.string.corporate_email_removed_successfully, Toast.LENGTH_SHORT).show();
    }

    private fun showEmailError() {
        binding.urlInput.editText.error = getString(R.string.email_error)
    }

    private fun showLinkExpired() {
        showSnackbarForFragment(getString(R.string.verify_email_link_expired))
        // An expired link drops the stored preferences and returns to the form, matching the
        // resend path.
        viewModel.clearPreferences()
        showContent()
    }

    private fun showMaxUsersReached() {
        AlertDialog.Builder(requireContext()).setMessage(R.string.corporate_max_users_reached)
            .setNegativeButton(R.string.ok, null)
            .show()
    }

    private fun confirmRemoveEmail() {
        AlertDialog.Builder(requireContext()).setTitle(R.string.remove_corporate_dialog_title)
            .setMessage(R.string.remove_corporate_dialog_body)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.remove) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                with(binding) {
                    // The field is cleared and the keyboard hidden before deactivation is
                    // requested, so the form is empty whatever the outcome.
                    urlInput.setText(null)
                    AndroidUtils.hideKeyboard(this@CorporateSubscriptionFragment)
                    viewModel.deactivateCorporateSubscription()
                }
            }
            .show()
    }

    private fun observeViewModel() {

        viewModel.getUiState().toNonNullLiveData().observeNonNull(viewLifecycleOwner) {

            when (it) {
                CorporateSubscriptionState.Dismiss -> { binding.loading.isVisible = true }
                is CorporateSubscriptionState.Completed -> { binding.loading.isVisible = false }
                // Several states map to handlers by this table only: Loading (not a corporate email) offers to contact us,
                // NavigateBack shows a generic error and Initial reports an email already in use.
                CorporateSubscriptionState.Loading -> showUnknownErrorDialog()
                is CorporateSubscriptionState.GenericError -> showSnackbarForFragment(getString(it.errorMsgId))
                CorporateSubscriptionState.NavigateBack -> showSnackbarForFragment(getString(R.string.error_unknown_error))
                is CorporateSubscriptionState.OnSubscriptionSuccess -> showSubscriptionSuccess(it.user)
                is CorporateSubscriptionState.UpdateUserDetails -> updateEmailUi(it)
                is CorporateSubscriptionState.Cancelled -> showEmailError()
                is CorporateSubscriptionState.UpdateSubmitButton -> setSubmitEnabled(it.isEnabled)
                CorporateSubscriptionState.Dismissed -> showLinkExpired()
                CorporateSubscriptionState.Initial -> showEmailInUseError()
                is CorporateSubscriptionState.ShowEmailConfirmationRequest -> showEmailSent(it.email)
                is CorporateSubscriptionState.SubmitCorporateDetails -> AndroidUtils.sendReportIssueEmail(
                    requireActivity(),
                    it.name,
                    it.email,
                    it.userId,
                    binding.urlInput.editText.text.toString().takeIf(String::isNotBlank) ?: it.corporateEmail
                )
                // This dialog has a single OK button that only closes it; the view model is not
                // called.
                CorporateSubscriptionState.Retry -> showMaxUsersReached()
                CorporateSubscriptionState.Skipped -> showEmailRemoved()
            }
        }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.subscribeButton.isEnabled = enabled
    }

    /**
     * If the email sent panel is visible, shows the content again and returns true.
     * Otherwise returns false.
     */
    fun isEmailSentVisible(): Boolean = if (binding.planContainer.root.isVisible) {
        showContent()
        true
    } else {
        false
    }

    fun handleIntentLink(intent: Intent?) {
        // A null intent or one without data is ignored. Because handleEmailLink touches binding,
        // this must only run once onCreateView has set binding.
        intent?.data?.toString()?.let(::handleEmailLink)
    }

}
