/*
 * Runs onboarding: a pager of intro pages with progress bars, plus Facebook and Google login
 * buttons that hand the chosen login type to OnboardingViewModel. The view model also gets every
 * activity result and publishes a LoginState. This activity renders that state by toggling a
 * loading overlay, showing an error page with an optional retry, or leaving for the home or terms
 * screen. onCreate inflates the binding and fetches the view model before the setup steps, since
 * those steps use them.
 */
package app.soltatia.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.soltatia.extensions.setDebouncedClickListener
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.terms.TermsActivity
import app.soltatia.utils.ImmersiveMode
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.databinding.ActivityOnBoardingBinding
import auth.login.LoginType
import onboarding.ui.OnboardingPagerAdapter

// The binding names the login buttons by place; the loading overlay is looked up by its id.
private val ActivityOnBoardingBinding.buttonFbLogin get() = primarySocialButton
private val ActivityOnBoardingBinding.buttonGoogleLogin get() = secondarySocialButton
/**
 * Looked up by id on each access instead of being held as a binding field.
 */
private val ActivityOnBoardingBinding.layoutLoading: View get() = root.findViewById(app.soltatia.R.id.layoutLoading)

class OnBoardingActivity : BaseAppCompatActivity() {
    // Both are set at the start of onCreate, and every other method relies on them.
    private lateinit var binding: ActivityOnBoardingBinding
    private lateinit var viewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = getViewModel(OnboardingViewModel::class)
        ImmersiveMode.setFullscreen(this)
        setupViewPager()
        setupLoginButtons()
        observeViewState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to the view model, whatever its request code.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupViewPager() {
        binding.onboardingPager.adapter = OnboardingPagerAdapter()
        binding.onboardingPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The second and third bars fill with the swipe fraction. On page 0 at offset 0.4
                // the second bar reads 40 and the third 0. On page 1 at offset 0.4 the second is
                // full at 100 and the third reads 40. Other positions leave both bars unchanged.
                when (position) {
                    0 -> {
                        binding.progressBarSecond.progress = (positionOffset * 100).toInt()
                        binding.progressBarThird.progress = 0
                    }
                    1 -> {
                        binding.progressBarSecond.progress = 100
                        binding.progressBarThird.progress = (positionOffset * 100).toInt()
                    }
                }
            }
        })
    }

    private fun setupLoginButtons() {
        // Each button passes its own login type and this activity to the view model.
        binding.buttonFbLogin.setDebouncedClickListener {
            viewModel.login(LoginType.Facebook, this)
        }
        binding.buttonGoogleLogin.setDebouncedClickListener {
            viewModel.login(LoginType.Google, this)
        }
    }

    private fun showErrorPage(errorState: LoginState.ErrorState) {
        with(binding.errorPage) {
            isVisible = true
            setErrorMessage(getString(errorState.errorTitle), getString(errorState.errorBody))
            // Retry is offered only when the error names a login type; otherwise the retry button
            // is hidden.
            errorState.loginType?.let { loginType ->
                setRetryBtnIsVisible(true)
                setOnRetryClickListener { onRetryClick(loginType, it) }
            } ?: run {
                setRetryBtnIsVisible(false)
            }
            setOnTryOtherClickListener(this@OnBoardingActivity::onTryOtherClick)
        }
    }

    private fun onRetryClick(loginType: LoginType, view: View) {
        binding.errorPage.isVisible = false
        when (loginType) {
            // A retry replays a click on the same button, so it runs through the same listener as
            // the first attempt.
            LoginType.Facebook -> binding.buttonFbLogin.performClick()
            LoginType.Google -> binding.buttonGoogleLogin.performClick()
        }
    }

    private fun onTryOtherClick(view: View) {
        // This only hides the error page, so the user can pick the other button.
        binding.errorPage.isVisible = false
    }

    private fun observeViewState() {
        // The overlay is shown for LoadingState and hidden for every other state before that state
        // is handled.
        viewModel.loginState.toNonNullLiveData().observe(this) { viewState ->
            showLoading(viewState is LoginState.LoadingState)
            when (viewState) {
                is LoginState.IdleState -> {
                    // IdleState goes to the home screen and SuccessState to terms, and both close
                    // onboarding.
                    HomeActivity.launch(this)
                    finish()
                }
                is LoginState.ErrorState -> {
                    showErrorPage(viewState)
                }
                is LoginState.LoadingState -> {
                    // A LoadingState with isShow false hides the overlay it just showed.
                    if (!viewState.isShow) showLoading(false)
                }
                is LoginState.SuccessState -> {
                    TermsActivity.start(this)
                    finish()
                }
            }
        }
    }

    private fun showLoading(show: Boolean) {
        binding.layoutLoading.isVisible = show
    }

    companion object {
        /**
         * Any extras in bundle are copied onto the intent; the default empty bundle adds none.
         */
        fun start(currentActivity: Activity, bundle: Bundle = Bundle()) {
            val intent = Intent(currentActivity, OnBoardingActivity::class.java)
            intent.putExtras(bundle)
            currentActivity.startActivity(intent)
        }
    }
}
