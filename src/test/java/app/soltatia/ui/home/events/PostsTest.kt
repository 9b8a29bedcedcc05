/*
 * Tests the challenge feed, the create and edit post form, and the delete screens with Robolectric
 * against a BackendServer started for each test. Setup takes two routes. `team()` signs users in
 * through FirebaseAuth and registers them and a team directly over HTTP with `call`.
 * `createTeamOnThePhone` builds the app's own repositories on Retrofit and Room, so the local
 * database holds the user and teams the form reads. Each test builds an activity, waits with
 * `await`, and checks the screen, the activity's result intent or the backend. `stop` signs out
 * and stops the server after each test, so no sign-in carries over.
 */
package app.soltatia.ui.home.events

import app.team.usecase.backendPort
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.localdata.UserLocalSourceImpl
import app.network.RetrofitProvider
import app.soltatia.data.UserAuthSource
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.data.remote.api.UserApis
import app.soltatia.domain.User
import app.soltatia.repository.UserRepository
import app.soltatia.utils.jsonadapters.PointFJsonAdapter
import datasource.UserRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import app.team.usecase.RefreshTeamsUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.settings
import app.localdata.RoomTeamLocalSource
import app.soltatia.data.remote.api.TeamApis
import app.soltatia.repository.TeamRepository
import datasource.TeamNetworkSourceImpl
import model.Result
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.domain.Post
import app.soltatia.ui.home.events.create_edit.CreateEventActivity
import app.soltatia.ui.home.events.delete.DeleteEventActivity
import app.soltatia.ui.home.events.feed.EventFeedActivity
import app.soltatia.ui.home.events.feed.ViewPostActivity
import app.soltatia.widgets.textviews.IconEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.squareup.moshi.Moshi
import imagepicker.ImagePickerBottomSheet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The challenge feed, the post form and the delete screen, as the app's graph builds them. */
@RunWith(RobolectricTestRunner::class)
class PostsTest {
    /**
     * A new instance per test means a new server per test, always on the companion's port.
     */
    private val server = BackendServer().start(port)
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().build()

    @After
    fun stop() {
        // Signing out first means the next test starts with no current FirebaseAuth user.
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /** Signs [name] in on the phone and with the backend; the result is the token the app sends. */
    private fun signIn(name: String): String {
        // Signs in with a Google credential whose id token is name; the resulting current user's
        // uid is what the backend is then told about.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(name, null))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The bearer token is a fixed text joined to the uid with a dot; the same string is
        // returned, so later calls act as this user.
        call("stand-in-id-token.$uid", "POST", "user", """{"uid":"$uid","firstName":"$name"}""")
        return "stand-in-id-token.$uid"
    }

    /**
     * Sends method with an optional JSON body, where null suits GET, and returns the untyped
     * "data" member (a Map, a List or null), which callers cast to what each path returns.
     */
    private fun call(token: String, method: String, path: String, body: String? = null): Any? {
        val request = Request.Builder().url(server.url + path).header("Authorization", "Bearer $token")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            // A response without a body fails the !!; one that is not a JSON object fails the
            // cast.
            return (moshi.adapter(Any::class.java).fromJson(it.body!!.string()) as Map<*, *>)["data"]
        }
    }

    /** Ann's team, with Bob in it; the result is the team's id and Ann's and Bob's tokens. */
    private fun team(): Triple<String, String, String> {
        // bob signs in before ann, so ann is FirebaseAuth's current user afterwards; the returned
        // tokens still let either act on the backend.
        val bob = signIn("bob")
        val ann = signIn("ann")
        val team = call(ann, "POST", "team/withChallengeSettings", """{"name":"Hill"}""") as Map<*, *>
        // bob joins with the code from ann's create response.
        call(bob, "POST", "team/join", """{"code":"${team["code"]}"}""")
        // The order is team id, ann's token, bob's token, which is how the tests destructure it.
        return Triple(team["_id"] as String, ann, bob)
    }

    /** Ann creates a team on her phone, which stores her and her teams as the app does when home loads. */
    private fun createTeamOnThePhone(token: String): String {
        // Opens the app's Room database by its name, so what is stored here is what the form reads
        // later.
        val db = Room.databaseBuilder(context, SoltaTiaDB::class.java, "magic_mountain_db").build()
        // The interceptor adds token to every request, so these repositories call the backend as
        // the signed-in user.
        val retrofit = RetrofitProvider.createRetrofit(RetrofitProvider.createHttpClient(listOf(Interceptor {
            it.proceed(it.request().newBuilder().addHeader("Authorization", "Bearer $token").build())
        })), Moshi.Builder().add(PointFJsonAdapter()).build(), server.url)
        // The auth source's signOut does nothing here, since nothing in setup signs out.
        val users = UserRepository(UserRemoteSource(Dispatchers.IO, UserApis.create(retrofit)), UserLocalSourceImpl(db, Dispatchers.IO),
            object : UserAuthSource { override suspend fun signOut(): Any? = null })
        val teams = TeamRepository(TeamNetworkSourceImpl(TeamApis.create(retrofit), Dispatchers.IO), RoomTeamLocalSource(db, Dispatchers.IO))
        val team = runBlocking {
            // The user is created on the backend and stored locally before the team is created for
            // her.
            users.createUser(User(uid = FirebaseAuth.getInstance().currentUser!!.uid, firstName = "ann"))
            // Casting to Result.Success makes a failed creation fail the test at once with
            // ClassCastException.
            val team = (CreateTeamUseCase(users, teams).createTeam(CreateTeamUseCase.CreateTeamParam("Hill", settings())) as Result.Success).value!!
            // Refreshing teams stores the new team locally; the form's challenge list is expected
            // to show exactly this one.
            RefreshTeamsUseCase(users).run()
            team
        }
        // Closed before the form is built.
        db.close()
        return team.data.id
    }

    private fun post(token: String, teamId: String, title: String): Post {
        // Targets only teamId and sends no notification; the body text is fixed.
        val json = call(token, "POST", "posts", """{"title":"$title","body":"Saturday at nine","teams":["$teamId"],"sendNotification":false}""")
        // fromJsonValue turns the already-parsed map into a Post without parsing JSON again.
        return moshi.adapter(Post::class.java).fromJsonValue(json)!!
    }

    /**
     * bob's unread count is the length of the list the unread-feed endpoint returns.
     */
    private fun unread(token: String) = (call(token, "GET", "posts/users/feed/unread") as List<*>).size

    /**
     * Same polling as elsewhere: up to 400 rounds of idling the main looper and sleeping 25 ms,
     * about 10 seconds before failing.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Collects, depth first and in child order, the text of every TextView under view, which
     * includes subclasses such as Button and EditText; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theTeamFeedListsAnnsPostAndReadingItClearsBobsUnreadCount() {
        val (teamId, ann, bob) = team()
        post(ann, teamId, "Hill walk")
        // Before the feed opens, bob has exactly one unread post, ann's.
        assertEquals(1, unread(bob))

        // Makes bob the phone's current user, so the feed loads as him; signIn also posts his user
        // to the backend again.
        signIn("bob")
        val feed = Robolectric.buildActivity(EventFeedActivity::class.java, EventFeedActivity.createIntent(context, teamId)).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.feedList)
        // Waits until the first row is bound, since the feed loads from the network.
        val row = await { list.findViewHolderForAdapterPosition(0) }
        assertTrue(texts(row.itemView).contains("Hill walk"))
        assertEquals(context.getString(R.string.challenge_feed), feed.findViewById<TextView>(R.id.text_title).text.toString())
        // The rows on screen are marked read after a short pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The read marks reach the backend asynchronously, so unread(bob) is polled until it reads
        // 0.
        assertEquals(0, await { unread(bob).takeIf { it == 0 } })
    }

    @Test
    fun aPostWithAnImageIsCreatedAndEditedAndAnEmptyOneIsRefused() {
        // signIn leaves ann current, and her token sets up the local team the form lists.
        val teamId = createTeamOnThePhone(signIn("ann"))
        val form = Robolectric.buildActivity(CreateEventActivity::class.java, Intent(context, CreateEventActivity::class.java)).setup().get()
        // The form's challenge list holds the one team from the local database once loading
        // finishes.
        await { form.findViewById<RecyclerView>(R.id.challengeList).adapter!!.itemCount.takeIf { it == 1 } }
        val submit = form.findViewById<View>(R.id.btnPostUpdate)
        // With no title, description or image entered, submitting is off.
        assertFalse(submit.isEnabled)

        form.findViewById<IconEditText>(R.id.titleInput).editText.setText("Hill walk")
        form.findViewById<IconEditText>(R.id.descriptionInput).editText.setText("Saturday at nine")
        // The image comes from the picker's gallery option.
        form.findViewById<View>(R.id.imageView).performClick()
        // Lets the picker's bottom sheet attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = form.supportFragmentManager.fragments.filterIsInstance<ImagePickerBottomSheet>().single()
        sheet.requireView().findViewById<View>(imagepicker.Ids.gallery).performClick()
        // Captures the gallery intent the sheet started for a result.
        val picker = shadowOf(form).nextStartedActivityForResult
        // Writes a 4 by 4 PNG into the cache directory to act as the picked image.
        val image = File(context.cacheDir, "hill.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answers the captured picker request with the file's URI as data, as the gallery would.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // Once title, description and image are in place, submitting turns on.
        assertTrue(submit.isEnabled)
        // The post goes to every team, as its switch reads.
        assertTrue(form.findViewById<SwitchCompat>(R.id.syncToAllSwitch).isChecked)
        submit.performClick()
        // Waits until the form sets its result intent carrying the saved Post under "extra_post".
        val created = await { shadowOf(form).resultIntent?.getParcelableExtra<Post>("extra_post") }
        assertEquals(listOf("Hill walk", listOf(teamId)), listOf(created.title, created.teams.map { it.id }))
        // A non-empty mediaLink means the image went with the post.
        assertTrue(created.mediaLink!!.isNotEmpty())

        // Passing the created post as "extra_post" opens the form in edit mode for it.
        val edit = Robolectric.buildActivity(CreateEventActivity::class.java,
            Intent(context, CreateEventActivity::class.java).putExtra("extra_post", created)).setup().get()
        // Submitting turns on once the form has filled itself from the post.
        await { edit.findViewById<View>(R.id.btnPostUpdate).takeIf { it.isEnabled } }
        edit.findViewById<IconEditText>(R.id.titleInput).editText.setText("Hill run")
        edit.findViewById<View>(R.id.btnPostUpdate).performClick()
        val edited = await { shadowOf(edit).resultIntent?.getParcelableExtra<Post>("extra_post") }
        // Same id and same mediaLink mean the edit updated the post in place and kept its image.
        assertEquals(listOf(created.id, "Hill run", created.mediaLink), listOf(edited.id, edited.title, edited.mediaLink))
    }

    @Test
    fun aPostIsDeletedAfterConfirming() {
        val (teamId, ann, _) = team()
        val post = post(ann, teamId, "Hill walk")
        // A delete cancelled from the post's own screen leaves that screen open, the post not deleted.
        val view = Robolectric.buildActivity(ViewPostActivity::class.java, Intent(context, ViewPostActivity::class.java)
            .putExtra("extra_post", post).putExtra("extra_is_user_admin", true)).setup().get()
        // The overflow button opens a popup window, which the application's shadow exposes as the
        // latest popup.
        view.binding.btnOverflow.performClick()
        shadowOf(context).latestPopupWindow.contentView.findViewById<View>(R.id.btnDelete).performClick()
        // Answers the delete screen that the popup started with RESULT_CANCELED and no data.
        shadowOf(view).receiveResult(shadowOf(view).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertFalse(view.isFinishing)

        val screen = Robolectric.buildActivity(DeleteEventActivity::class.java,
            Intent(context, DeleteEventActivity::class.java).putExtra("extra_post", post)).setup().get()
        screen.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The delete screen's result carries the deleted post, matched by id.
        assertEquals(post.id, await { shadowOf(screen).resultIntent?.getParcelableExtra<Post>("extra_post") }.id)
        // The backend returns an empty list for the team's posts afterwards.
        assertEquals(emptyList<Any>(), call(ann, "GET", "posts/teams/$teamId"))
    }

    /**
     * The companion's initialiser reads backendPort once for the class, so every test's server
     * starts on the same port.
     */
    companion object {
        /** The backend's port, set before Robolectric boots the app (whose ApiModule reads soltatia.apiBaseUrl). */
        private val port = backendPort

        /** Sets the port when this class is first run, before Robolectric boots the app for its first test. */
        @JvmStatic @BeforeClass
        fun choosePort() = Unit
    }
}
