/*
 * Shows the terms screen: a subtitle whose two legal phrases open their documents in a custom tab,
 * and an accept button. onCreate inflates the binding and gets the view model before binding the
 * text and button, because both binders read those lateinit fields. Accepting passes a callback to
 * TermsViewModel.acceptTerms. The NextDestination it delivers decides whether post-sign-in
 * onboarding or home is started, and the activity finishes in both cases, so Back does not return
 * here.
 */
package app.soltatia.ui.terms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import app.soltatia.R
import app.soltatia.extensions.makeClickableSubstrings
import app.soltatia.extensions.setDebouncedClickListener
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.onboarding.wearable.PostSignInOnboardingActivity
import app.soltatia.ui.terms.TermsViewModel.NextDestination
import app.soltatia.utils.ImmersiveMode
import app.soltatia.utils.UrlOpener
import app.soltatia.databinding.TermsActivityBinding

// The binding names the accept button by its kind.
private val TermsActivityBinding.buttonAccept get() = primaryButton

class TermsActivity : BaseAppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws an UninitializedPropertyAccessException.
     */
    private lateinit var binding: TermsActivityBinding
    private lateinit var viewModel: TermsViewModel

    companion object {

        /**
         * Starts the screen with no extras, and the calling activity stays on the back stack below
         * it.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, TermsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // The index follows the order of the clickable substrings set in bindLegalText
    private fun openLegalLink(legalDocIndex: Int) {
        // Maps a tapped phrase to its document: index 0 is the terms and index 1 is the privacy
        // policy. Any other index gives an empty string, which the takeIf below drops, so nothing
        // opens.
        val html = when (legalDocIndex) {
            0 -> "https://www.legal.example/terms"
            1 -> "https://www.legal.example/privacy-policy"
            else -> ""
        }
        html.takeIf { it.isNotEmpty() }?.let { link ->
            UrlOpener.openCustomTab(link, this)
        }
    }

    private fun bindAcceptButton() {
        binding.buttonAccept.setDebouncedClickListener {
            viewModel.acceptTerms { nextDestination ->
                when (nextDestination) {
                    is NextDestination.ShowPostSignUpOnboarding -> {
                        // The user passed on is the one the view model loaded for this
                        // destination.
                        PostSignInOnboardingActivity.start(
                            activity = this,
                            user = nextDestination.user,
                        )
                        // Finishing right after starting the next screen removes the terms screen
                        // from the back stack.
                        this.finish()
                    }
                    NextDestination.GoHome -> {
                        HomeActivity.launch(this)
                        this.finish()
                    }
                }
            }
        }
    }

    private fun bindLegalText() {
        val fullTermsText = getString(R.string.on_boarding_terms_subtitle)
        val termsSubText = getString(R.string.on_boarding_terms_and_conditions)
        val privacyPolicySubText = getString(R.string.on_boarding_privacy_policy)

        // The order of this list sets the index each phrase reports to openLegalLink. Swapping the
        // entries would make each phrase open the other document.
        val termsSubTextList = listOf(termsSubText, privacyPolicySubText)
        val clickableTermsText = fullTermsText.makeClickableSubstrings(
            this,
            subStrings = termsSubTextList,
            color = R.color.white_50,
        ) {
            openLegalLink(it)
        }
        binding.subtitleView.text = clickableTermsText
        // Without LinkMovementMethod, taps on the clickable spans are not delivered and the
        // phrases do nothing.
        binding.subtitleView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TermsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = getViewModel(TermsViewModel::class)
        ImmersiveMode.setFullscreen(this)
        bindLegalText()
        bindAcceptButton()
    }
}
