package app.soltatia.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.domain.User
import app.soltatia.ui.home.HomeActivity
import app.soltatia.ui.onboarding.wearable.PostSignInOnboardingActivity
import app.soltatia.ui.onboarding.wearable.PostSignInOnboardingCompleteFragment
import app.soltatia.ui.profile.editprofile.EditProfileFragment
import app.soltatia.ui.subscription.SubscriptionFragment
import app.team.usecase.Device
import app.team.usecase.backendPort
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** After the terms, the post-sign-in pages as the app joins them: no wearable, about you, then the paywall page or, entitled, the last page and home; a relaunch goes on from the filled about you. */
@RunWith(RobolectricTestRunner::class)
class PostSignInOnboardingTest {
    private val server = BackendServer().start(backendPort)
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        Purchases.setEntitlementsForTest()
        server.stop()
    }

    /** Lets the app run, its clock moving on so the pager's page turns end. */
    private fun await(check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** Opens the onboarding as the terms screen does, skips the wearable and saves the about-you page; returns the activity. */
    private fun passWearableAndAboutYou(): PostSignInOnboardingActivity {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ann", null))
        val uid = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!
        Device(server, uid).close()
        val (activity, about) = openAboutYou(uid)
        about.binding.phoneInput.editText.setText("Lee")
        about.binding.websiteInput.editText.setText("150")
        about.binding.buttonSave.performClick()
        return activity
    }

    /** Opens the onboarding and skips the wearable; returns the activity and its loaded about-you page. */
    private fun openAboutYou(uid: String): Pair<PostSignInOnboardingActivity, EditProfileFragment> {
        val intent = Intent(context, PostSignInOnboardingActivity::class.java).putExtra("user", User(uid = uid, firstName = "Ann"))
        controller = Robolectric.buildActivity(PostSignInOnboardingActivity::class.java, intent).setup()
        val activity = controller.get()
        await { activity.findViewById<View>(R.id.btnNoWearable)?.isShown == true }
        activity.findViewById<View>(R.id.btnNoWearable).performClick()
        await { activity.supportFragmentManager.fragments.any { it is EditProfileFragment && it.isResumed } }
        val about = activity.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()
        await { !about.binding.bioInput.editText.text.isNullOrEmpty() }
        return activity to about
    }

    private lateinit var controller: ActivityController<PostSignInOnboardingActivity>

    /** The page the pager shows: the one fragment it lets resume. */
    private fun PostSignInOnboardingActivity.page() = supportFragmentManager.fragments.singleOrNull { it.isResumed }

    @Test
    fun anUnpaidUserLandsOnTheSubscriptionPageAndAfterARelaunchGoesOnFromTheFilledAboutYou() {
        val activity = passWearableAndAboutYou()
        await { activity.page() is SubscriptionFragment }
        val (again, about) = openAboutYou(FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!)
        await { about.binding.phoneInput.editText.text.toString() == "Lee" }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(about.binding.buttonSave.isEnabled)
        about.binding.buttonSave.performClick()
        await { again.page() is SubscriptionFragment }
    }

    @Test
    fun anEntitledUserSkipsThePaywallAndTheLastPageRecordsTheOnboardingAndGoesHome() {
        Purchases.setEntitlementsForTest("premium")
        val activity = passWearableAndAboutYou()
        await { activity.page() is PostSignInOnboardingCompleteFragment }
        activity.page()!!.requireView().findViewById<View>(R.id.continueButton).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(context.getSharedPreferences("magic_mountain_preferences", Context.MODE_PRIVATE).getBoolean("post_sign_in_onboarding_seen", false))
    }

    @Test
    fun turnedOnTheLastPageTheOnboardingStillGreetsTheUserByName() {
        Purchases.setEntitlementsForTest("premium")
        val activity = passWearableAndAboutYou()
        await { activity.page() is PostSignInOnboardingCompleteFragment }
        // Recreated, as a rotation does: the pages come back from the saved state.
        val turned = controller.recreate().get()
        await { (turned.page() as? PostSignInOnboardingCompleteFragment)?.view?.findViewById<TextView>(R.id.messageView)?.text?.contains("Ann") == true }
    }

    companion object {
        /** Runs before Robolectric boots the app for the test, so its graph already points at the server. */
        @JvmStatic @BeforeClass
        fun pointTheAppAtTheServer() {
            backendPort
        }
    }
}
