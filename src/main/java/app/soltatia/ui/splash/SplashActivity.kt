/*
 * Acts as the launch screen: it asks SplashViewModel for one destination, passing the launch
 * intent's data URI, then starts the matching screen and finishes itself. onCreate must obtain the
 * view model before observeNavigation runs, because that method reads the lateinit field. The
 * edit-profile and corporate-subscription destinations build a back stack through Home's profile
 * screen, so pressing Back from the target screen lands on the profile instead of leaving the app.
 */
package app.soltatia.ui.splash

import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.ui.corporateSubscription.CorporateSubscriptionActivity
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.onboarding.OnBoardingActivity
import app.soltatia.ui.onboarding.wearable.PostSignInOnboardingActivity
import app.soltatia.ui.profile.editprofile.EditProfileActivity
import app.soltatia.ui.subscription.SubscriptionActivity
import app.soltatia.ui.terms.TermsActivity

class SplashActivity : BaseAppCompatActivity() {

    /**
     * Assigned in onCreate before any use; reading it earlier throws because the field is
     * lateinit.
     */
    private lateinit var viewModel: SplashViewModel

    private fun observeNavigation() {
        // intent.data is the deep link, if any. Passing a non-null value also makes the view model
        // skip its splash pause.
        viewModel.resolveDestination(intent.data) { destination ->

            when (destination) {
                is SplashViewModel.SplashDestination.HomeDestination -> {
                    navigateToHome()
                }
                is SplashViewModel.SplashDestination.OnBoardingDestination -> {
                    // Forwards the launch extras unchanged, and uses an empty Bundle when the
                    // intent carries none.
                    OnBoardingActivity.start(this@SplashActivity, intent.extras ?: Bundle())
                }
                is SplashViewModel.SplashDestination.TermsDestination -> {
                    TermsActivity.start(this@SplashActivity)
                }
                is SplashViewModel.SplashDestination.PostSignInOnboarding -> {
                    PostSignInOnboardingActivity.start(
                        this@SplashActivity,
                        destination.user,
                        destination.skipToEditProfile,
                        destination.skipToCorporateSubVerification,
                        destination.uri
                    )
                }
                is SplashViewModel.SplashDestination.EditProfile -> {
                    // The task stack is Home's declared parents, then Home opened on its profile,
                    // then the edit screen, so Back from editing returns to the profile.
                    val task: TaskStackBuilder = TaskStackBuilder.create(this)

                    task.addParentStack(HomeActivity::class.java)
                    task.addNextIntent(HomeActivity.intentForProfile(this))
                    task.addNextIntent(EditProfileActivity.createIntent(this, destination.uri))


                    task.startActivities()
                }

                is SplashViewModel.SplashDestination.CorporateSubscriptionDestination -> {
                    // Same stack shape as the edit-profile branch, with the corporate subscription
                    // screen on top.
                    val task: TaskStackBuilder = TaskStackBuilder.create(this)

                    task.addParentStack(HomeActivity::class.java)
                    task.addNextIntent(HomeActivity.intentForProfile(this))
                    task.addNextIntent(
                        CorporateSubscriptionActivity.createIntent(
                            this,
                            destination.user,
                            destination.uri
                        )
                    )

                    task.startActivities()
                }

                // Matched by equality rather than with is, because this destination is a singleton
                // object.
                SplashViewModel.SplashDestination.SubscriptionDestination -> {
                    SubscriptionActivity.launch(this)
                }
            }

            // Runs after every branch, so the splash screen is not left on the back stack. If the
            // view model never calls back, the activity is never finished.
            finish()
        }
    }

    /**
     * A non-null, non-empty "teamId" extra opens Home on that team's challenge. A missing or empty
     * extra falls back to a plain Home start.
     */
    private fun navigateToHome() {
        val intentParam = intent

        val teamId = intentParam.getStringExtra("teamId")
        if (!teamId.isNullOrEmpty()) {
            HomeActivity.launchChallenge(this, teamId)
        } else {
            HomeActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before observeNavigation, which reads the lateinit field.
        viewModel = getViewModel(SplashViewModel::class)
        observeNavigation()
    }
}
