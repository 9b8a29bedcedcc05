/*
 * Shows the post-sign-in completion screen, which greets the user by first name and, on continue,
 * completes onboarding in the view model and then tells an optional listener. onCreate obtains the
 * view model. onCreateView builds the binding and fills in the message. onViewCreated wires the
 * continue button, which needs both the binding and the view model to be set by then.
 */
package app.soltatia.ui.onboarding.wearable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.soltatia.R
import base.BaseDaggerViewModelFragment
import app.soltatia.databinding.OnboardingCompleteBinding
import app.soltatia.ui.onboarding.OnboardingViewModel

/**
 * Takes firstName through the constructor into its arguments, so a fragment the system re-creates
 * from saved state has it too.
 */
class PostSignInOnboardingCompleteFragment() : BaseDaggerViewModelFragment() {
    constructor(firstName: String) : this() {
        arguments = bundleOf("first_name" to firstName)
    }

    /**
     * Read from the arguments on each access, and requireArguments throws if none were set. A
     * missing key gives null, which is then formatted into the message.
     */
    private val firstName get() = requireArguments().getString("first_name")

    interface OnEventListener {
        fun onContinue()
    }

    private lateinit var binding: OnboardingCompleteBinding
    private lateinit var viewModel: OnboardingViewModel
    /**
     * Stays null until setOnEventListener is called, and is not restored after re-creation; while
     * null, a click only completes onboarding.
     */
    private var eventListener: OnEventListener? = null

    // Obtains the view model once the fragment is set up
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(OnboardingViewModel::class)
    }

    /**
     * The binding is stored before its root is returned, so setupContinueButton can reach
     * continueButton in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = OnboardingCompleteBinding.inflate(layoutInflater).apply {
        messageView.text = getString(R.string.post_sign_in_complete, firstName)
    }.let {
        binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupContinueButton()
    }

    fun setOnEventListener(listener: OnEventListener?) {
        eventListener = listener
    }

    private fun setupContinueButton() {
        // Each click calls the view model first and the listener second, and repeated clicks
        // repeat both calls.
        binding.continueButton.setOnClickListener { _ ->
            viewModel.completeOnboarding()
            eventListener?.onContinue()
        }

    }
}
