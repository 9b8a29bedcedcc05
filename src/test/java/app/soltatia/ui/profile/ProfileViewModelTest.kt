/*
 * Checks the profile from stored workouts through to the rendered list. Two workouts are saved to
 * the backend through a Retrofit client that carries alice's bearer token. A ProfileViewModel is
 * then built by hand from alice's device use cases, and the test waits for a state in which the
 * lifetime, time-based and photo sections have all loaded. The stats in that state are checked,
 * then the same state is bound through ProfileController into a measured RecyclerView. The test
 * then reads the visible texts, the grid sizes and a photo click back from the views.
 */
package app.soltatia.ui.profile

import app.network.RetrofitProvider
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.data.remote.api.ActivityApis
import app.soltatia.domain.Activity
import app.soltatia.domain.ActivityForMultipleTeams
import app.soltatia.model.LifetimeStatsState
import app.soltatia.model.ProfileModelWrapper
import app.soltatia.model.TimeBasedStatsState
import app.soltatia.model.RecentPhotosState
import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.ui.profile.profilefragment.ProfileController
import app.soltatia.ui.profile.profilefragment.ProfileViewModel
import app.soltatia.uimodel.profile.TimeBasedStatType
import android.view.ContextThemeWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.GridLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.domain.User
import app.soltatia.utils.analytics.AppsFlyerAnalytics
import app.team.usecase.Device
import app.team.usecase.awaitValue
import app.usecases.GetCurrentUserUseCase
import app.usecases.GetUserChallengesPageUseCase
import app.usecases.GetUserPreferencesUseCase
import app.usecases.GetUserProfileUseCase
import app.usecases.GetUserSummaryUseCase
import com.squareup.moshi.Moshi
import datasource.ActivityNetworkSourceImpl
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecases.user.CurrentUserUseCase
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    /**
     * No port is given, because the view model here is built directly against server.url rather
     * than through the app's graph.
     */
    private val server = BackendServer().start()
    /**
     * alice's Device supplies the users source and the user status that every use case below
     * shares.
     */
    private val alice = Device(server, "alice")

    @After
    fun stop() {
        alice.close(); server.stop()
    }

    /** The texts shown: none of a view or its parents is hidden. */
    private fun texts(view: View): List<String> = if (view.visibility != View.VISIBLE) emptyList() else (view as? TextView)?.let { listOf(it.text.toString()) }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun theProfileListShowsLifetimeStatsAndPhotosFromLoggedWorkouts() {
        // Each request gets "Bearer alice", the same name the alice Device was made with, so the
        // workouts saved here belong to the profile that is loaded below.
        val retrofit = RetrofitProvider.createRetrofit(RetrofitProvider.createHttpClient(listOf(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer alice").build())
        })), Moshi.Builder().build(), server.url)
        val now = Instant.now()
        // Worked numbers: energies 300 and 200 sum to 500 calories over 2 workouts. Each workout
        // lasts 1800 s, or 30 minutes, so the total is 60 minutes. Only the 300 one is above 250,
        // so exactly one workout carries a photo URL.
        val workouts = listOf(300.0, 200.0).map {
            Activity(activityType = "Running", startDate = now.toString(), endDate = now.plusSeconds(1800).toString(), energy = it,
                workoutPhotoUrl = if (it > 250) server.url + "photo.png" else null)
        }
        runBlocking { ActivitySyncRepository(ActivityNetworkSourceImpl(ActivityApis.create(retrofit))).saveActivityForTeams(ActivityForMultipleTeams(workouts, emptyList())) }

        val users = alice.users
        val viewModel = ProfileViewModel(alice.userStatus, CurrentUserUseCase(users), GetCurrentUserUseCase(users), GetUserProfileUseCase(users),
            GetUserPreferencesUseCase(users), GetUserSummaryUseCase(users), GetUserChallengesPageUseCase(users), AppsFlyerAnalytics(RuntimeEnvironment.getApplication()))
        viewModel.loadProfileData()

        // The three sections may load separately, so the predicate waits for one state value in
        // which all three are in their loaded cases at once.
        val state = awaitValue(viewModel.state) { it.lifetimeStatsState is LifetimeStatsState.LifetimeStatsSuccess && it.timeBasedStatsState is TimeBasedStatsState.TimeBasedStatsLoaded && it.recentSixPhotosState is RecentPhotosState.RecentPhotosSuccess<*> }
        assertEquals("Alice", state.user?.firstName)
        // Keys the lifetime stats by their title string resource id, so each stat can be looked up
        // by resource.
        val stats = (state.lifetimeStatsState as LifetimeStatsState.LifetimeStatsSuccess).stats.items.associate { it.title to it.value }
        assertEquals("500", stats[R.string.str_calories])
        assertEquals("2", stats[R.string.profile_stats_workouts])
        assertEquals("60 mins", stats[R.string.profile_stats_total_mins])
        assertEquals("Running", stats[R.string.profile_stats_favourite])

        // The profile tab's list shows them: the lifetime grid and the workout's photo
        val photoClicks = mutableListOf<String?>()
        // Only onPhotoClicked records anything; the other handlers are no-ops because the test
        // clicks nothing else.
        val controller = ProfileController(object : ProfileController.EventHandler {
            override fun onLifetimeStatsClicked() {}
            override fun onTimeBasedButtonClicked(timeBasedStatType: TimeBasedStatType) {}
            override fun onTimeBasedStatsClicked() {}
            override fun onRecentPhotosClicked() {}
            override fun onPhotoClicked(url: String?) { photoClicks.add(url) }
            override fun onUserDetailsClicked(user: User) {}
        })
        // The theme wrapper lets the inflated rows resolve the app theme's attributes outside an
        // activity.
        val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
        }
        // As on the tab: the list shows the loading sections first, then binds them again once loaded.
        for (data in listOf(ProfileModelWrapper.default, state)) {
            controller.setData(data)
            shadowOf(Looper.getMainLooper()).idle()
            // Measures at an exact width of 1080 and a height of at most 20000, so every section
            // is laid out at once. findViewById can then reach rows that would lie below a phone
            // screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 20000)
        }
        // The lifetime grid holds one child per stat in the state, four here.
        assertEquals(stats.size, list.findViewById<GridLayout>(R.id.lifetime_section_grid).childCount)
        // The week's stats name the favourite workout too.
        assertTrue("Running" in texts(list))
        // and its stat rows show, the longest workout among them, and the period's workouts and minutes.
        assertTrue(texts(list).toString(), "30 mins" in texts(list))
        assertTrue(texts(list).toString(), "2 in 60 mins" in texts(list))
        // Only the 300-calorie workout has a photo, so the recent photos grid holds a single
        // child.
        val photos = list.findViewById<GridLayout>(R.id.recent_photos_grid_layout)
        assertEquals(1, photos.childCount)
        // Clicking the only photo must call onPhotoClicked once with that workout's photo URL.
        photos.getChildAt(0).performClick()
        assertEquals(listOf(server.url + "photo.png"), photoClicks)
    }
}
