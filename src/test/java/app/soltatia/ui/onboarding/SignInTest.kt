/*
 * Tests sign-in and the terms step through OnboardingViewModel and TermsViewModel built by hand
 * from the same repository, preferences and auth pieces, against a local BackendServer and an
 * in-memory Room database. The Google tests hand an account built in the test back through
 * onActivityResult; the Facebook test runs the SDK's FacebookActivity and makes its web dialog
 * redirect with a made-up token. Each sign-in helper waits on loginState until it leaves
 * LoadingState. The terms tests read where acceptTerms sends the user, which turns on the saved
 * user and the onboarding flag; one test drives the real OnBoardingActivity to a cancelled Google
 * result.
 */
package app.soltatia.ui.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.room.Room
import app.localdata.UserLocalSourceImpl
import app.network.RetrofitProvider
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.data.remote.api.UserApis
import app.soltatia.injection.module.PreferencesModule
import app.soltatia.repository.UserRepository
import app.soltatia.ui.terms.TermsViewModel
import app.soltatia.ui.terms.TermsViewModel.NextDestination
import app.soltatia.utils.analytics.AppsFlyerAnalytics
import app.soltatia.utils.jsonadapters.PointFJsonAdapter
import auth.AuthManager
import auth.login.FacebookLoginSource
import auth.login.GoogleLoginSource
import auth.login.LoginType
import authentication.FirebaseAuthProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.facebook.FacebookActivity
import com.google.firebase.auth.FirebaseAuth
import com.squareup.moshi.Moshi
import datasource.UserAuthSourceImpl
import datasource.UserRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.auth.AuthInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Base64
import usecases.user.UserLookupUseCase
import usecases.user.UserStatusUseCase

/** Sign in (Google, Facebook), the terms and the post-sign-in onboarding, through the view models as the screens use them, and a cancelled sign-in through the screen. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own server, database and
     * preferences objects.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start()
    private val db = Room.inMemoryDatabaseBuilder(context, SoltaTiaDB::class.java).build()
    /**
     * Signed out as the instance is built, so no sign-in from an earlier test carries over.
     */
    private val firebaseAuth = FirebaseAuth.getInstance().apply { signOut() }
    private val users = run {
        // Requests pass through AuthInterceptor fed by the same FirebaseAuth the view model signs
        // into.
        val client = RetrofitProvider.createHttpClient(listOf(AuthInterceptor(FirebaseAuthProvider(firebaseAuth))))
        val retrofit = RetrofitProvider.createRetrofit(client, Moshi.Builder().add(PointFJsonAdapter()).build(), server.url)
        val local = UserLocalSourceImpl(db, Dispatchers.IO)
        UserRepository(UserRemoteSource(Dispatchers.IO, UserApis.create(retrofit)), local, UserAuthSourceImpl(FirebaseAuthProvider(firebaseAuth), local))
    }
    /**
     * Built by the app's own module, so values written here are read by TermsViewModel and the
     * assertions alike.
     */
    private val prefs = PreferencesModule().run { providePrefsUtils(provideSharedPreferences(context), provideNeverClearPreferences(context)) }
    private val analytics = AppsFlyerAnalytics(context)
    /**
     * One AuthManager holds both login sources; the view model looks the user up through users and
     * writes its flag to prefs.
     */
    private val onboarding = OnboardingViewModel(AuthManager(FacebookLoginSource(analytics), GoogleLoginSource(analytics)), UserLookupUseCase(users), prefs)

    @After
    fun stop() {
        firebaseAuth.signOut()
        db.close()
        server.stop()
    }

    /**
     * Idles the looper without moving its clock; 200 rounds of 25 ms sleep give about 5 s before
     * the AssertionError.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** Taps Google sign-in and answers the account chooser the way the sign-in library reads its result. */
    private fun signInWithGoogle(answer: Intent): LoginState {
        // A bare activity hosts the login so the intent it starts for a result, and its request
        // code, can be read back.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        onboarding.login(LoginType.Google, activity)
        val request = shadowOf(activity).nextStartedActivityForResult
        onboarding.onActivityResult(request.requestCode, Activity.RESULT_OK, answer)
        // The first non-loading state, success or error, ends the wait.
        return await { onboarding.loginState.value?.takeUnless { it is LoginState.LoadingState } }
    }

    @Test
    fun googleSignInSignsInToFirebaseAndSavesTheBackendUserNamedByTheTokenLocally() {
        // Google's ID token is a JWT whose claims give the account's email and name.
        val idToken = listOf("{\"alg\":\"RS256\"}", "{\"email\":\"ann@example.com\",\"name\":\"Ann Lee\"}")
            .joinToString(".", postfix = ".signature") { Base64.getUrlEncoder().encodeToString(it.toByteArray()) }
        val account = GoogleSignInAccount.zaa("1", idToken, "ann@example.com", "Ann Lee", "Ann", "Lee", null, 0L, "ann", emptySet())
        assertEquals(LoginState.SuccessState, signInWithGoogle(Intent().putExtra("googleSignInAccount", account)))

        // The backend's record for the Firebase user, named from its token, is the one saved locally.
        val user = runBlocking { users.loadLocalUser() }!!
        assertEquals(firebaseAuth.currentUser!!.uid, user.userId)
        // First, last and full name and the email, all from the token's claims.
        assertEquals(listOf("Ann", "Lee", "Ann Lee", "ann@example.com"), listOf(user.firstName, user.lastName, user.name, user.email))
        // A name the user edits stays theirs when they sign in again.
        runBlocking { users.updateUser(app.soltatia.domain.User(uid = user.userId, firstName = "Annie", name = "Annie Lee")) }
        assertEquals(LoginState.SuccessState, signInWithGoogle(Intent().putExtra("googleSignInAccount", account)))
        assertEquals("Annie Lee", runBlocking { users.loadLocalUser() }!!.name)
    }

    /** Taps Facebook sign-in; Facebook's login page (the SDK's web dialog) goes to its redirect with a new token for the account. */
    private fun signInWithFacebook(email: String): LoginState {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        onboarding.login(LoginType.Facebook, activity)
        val request = shadowOf(activity).nextStartedActivityForResult
        // Granted before FacebookActivity is built, since its login runs in a WebView.
        shadowOf(context).grantPermissions(Manifest.permission.INTERNET)
        // A calling activity is set so FacebookActivity hands its result back to the host.
        val login = Robolectric.buildActivity(FacebookActivity::class.java, request.intent)
            .also { shadowOf(it.get()).setCallingActivity(activity.componentName) }.setup().get()
        // Depth-first search for the first WebView in the dialog's views.
        fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        val page = webView(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // nanoTime in the claims makes each call's token differ, so the two sign-ins for one email
        // use different tokens.
        val token = "e30.${encoder.encodeToString("{\"email\":\"$email\",\"iat\":${System.nanoTime()}}".toByteArray())}."
        // Standard Base64 without padding, used as the payload of the signed request after "s.".
        val user = Base64.getEncoder().withoutPadding().encodeToString("{\"user_id\":\"7\"}".toByteArray())
        // Handing the redirect URL to the page's client ends the login as if the page had
        // redirected; idling lets FacebookActivity set its result.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page,
            "fbconnect://success#access_token=$token&expires_in=3600&granted_scopes=email,public_profile&signed_request=s.$user")
        shadowOf(Looper.getMainLooper()).idle()
        // The result code and intent FacebookActivity set are passed on as the host would pass
        // them.
        onboarding.onActivityResult(request.requestCode, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        return await { onboarding.loginState.value?.takeUnless { it is LoginState.LoadingState } }
    }

    @Test
    fun facebookSignInThroughTheSdksResultSignsTheSameAccountInAsTheSameUser() {
        assertEquals(LoginState.SuccessState, signInWithFacebook("fay@example.com"))
        val uid = firebaseAuth.currentUser!!.uid
        assertEquals("fay@example.com", runBlocking { users.loadLocalUser() }!!.email)
        firebaseAuth.signOut()
        assertEquals(LoginState.SuccessState, signInWithFacebook("fay@example.com"))
        // A new token for the same email gives the same Firebase uid.
        assertEquals(uid, firebaseAuth.currentUser!!.uid)
    }

    @Test
    fun aCancelledGoogleSignInShowsTheErrorOnTheScreenAndStaysThere() {
        val screen = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // The phone has been up a while, so the debounced button takes the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // This button starts the Google flow, whose cancelled status is answered below.
        screen.findViewById<View>(R.id.secondarySocialButton).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        val answer = Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        // RESULT_OK still fails: the status extra says cancelled.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, answer)
        val errorPage = screen.findViewById<View>(R.id.errorPage)
        await { errorPage.takeIf { it.isShown } }
        assertEquals(context.getString(R.string.something_went_wrong), errorPage.findViewById<TextView>(R.id.errorMessageTitle).text.toString())
        // The screen stays (it finishes only to go on to the terms or home).
        assertTrue(!screen.isFinishing)
        // A cancelled sign-in leaves no Firebase user.
        assertNull(firebaseAuth.currentUser)
    }

    private fun acceptTerms(): NextDestination {
        var next: NextDestination? = null
        // The callback fills next; await returns once it is set.
        TermsViewModel(prefs, UserStatusUseCase(users)).acceptTerms { next = it }
        return await { next }
    }

    @Test
    fun acceptingTheTermsStoresTheVersionTheSplashReadsAndOpensTheOnboarding() {
        // A saved local user with the onboarding not yet seen sends the terms to the onboarding,
        // carrying that user.
        runBlocking { users.saveUser(app.soltatia.domain.User(uid = "ann", firstName = "Ann")) }
        val next = acceptTerms() as NextDestination.ShowPostSignUpOnboarding
        assertEquals("Ann", next.user.firstName)
        // Version 1 is the accepted version stored.
        assertEquals(1, prefs.getTermsVersionAccepted())
    }

    @Test
    fun finishingTheOnboardingRecordsItSoTheTermsGoHome() {
        // Once completeOnboarding sets the flag, acceptTerms returns GoHome.
        onboarding.completeOnboarding()
        assertTrue(prefs.isPostSignInOnboardingSeen())
        assertEquals(NextDestination.GoHome, acceptTerms())
    }
}
