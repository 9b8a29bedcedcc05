/*
 * Builds the profile screen's list of Epoxy models from one ProfileModelWrapper and forwards every
 * tap to the EventHandler given at construction. The sections are added in a fixed order: user
 * details, lifetime stats, time-based period buttons, time-based stats, wave graph, then recent
 * photos. The buttons, stats and wave graph sections all read the same timeBasedStatsState, so one
 * state change refreshes all three. Every rebuild creates new models, and Epoxy matches them to
 * earlier ones by id.
 */
package app.soltatia.ui.profile.profilefragment

import app.attrs.TimeBasedButtonsModel
import app.attrs.UserDetailsModel
import app.soltatia.domain.User
import app.soltatia.model.LifetimeStatsState
import app.soltatia.model.ProfileModelWrapper
import app.soltatia.model.RecentPhotosState
import app.soltatia.model.TimeBasedStatsState
import app.soltatia.uimodel.profile.TimeBasedStatType
import app.soltatia.ui.profile.profilefragment.wavegraph.WaveGraphModel
import app.soltatia.ui.profile.profilefragment.lifetimestats.LifetimeStatsModel
import com.airbnb.epoxy.TypedEpoxyController
import app.soltatia.ui.profile.profilefragment.recentphotos.RecentPhotosModel
import app.soltatia.ui.profile.profilefragment.timebasedstats.TimeBasedStatsModel
import com.airbnb.epoxy.EpoxyAsyncUtil

/**
 * Model building and diffing both use the main-thread handler, so buildModels runs on the main
 * thread.
 */
class ProfileController(
    private val eventHandler: EventHandler
) : TypedEpoxyController<ProfileModelWrapper>(EpoxyAsyncUtil.MAIN_THREAD_HANDLER, EpoxyAsyncUtil.MAIN_THREAD_HANDLER) {

    /**
     * Every tap in the profile list arrives through one of these callbacks. The controller holds
     * no click logic itself.
     */
    interface EventHandler {
        fun onLifetimeStatsClicked()
        fun onTimeBasedButtonClicked(timeBasedStatType: TimeBasedStatType)
        fun onTimeBasedStatsClicked()
        fun onRecentPhotosClicked()
        fun onPhotoClicked(url: String?)
        fun onUserDetailsClicked(user: User)
    }

    /**
     * A null wrapper adds no models, so the list ends up empty.
     */
    override fun buildModels(data: ProfileModelWrapper?) {
        data?.let { buildItems(it) }
    }

    /**
     * The order of the add calls is the display order. User details are skipped when `user` is
     * null, and every other section is always added.
     */
    private fun buildItems(data: ProfileModelWrapper) {
        data.user?.let { buildUserDetails(it) }
        buildLifetimeStatsSection(data.lifetimeStatsState)
        buildTimeBasedButtons(data.timeBasedStatsState)
        buildTimeBasedStatsSection(data.timeBasedStatsState)
        buildWaveGraphSection(data.timeBasedStatsState)
        buildRecentSixPhotosSection(data.recentSixPhotosState)
    }

    /**
     * The id comes from the user's uid. The click listener captures this same User, so the handler
     * receives the user the row shows.
     */
    private fun buildUserDetails(userDetails: User) {
        UserDetailsModel()
            .id(userDetails.uid)
            .user(userDetails)
            .editProfileClickListener { eventHandler.onUserDetailsClicked(userDetails) }
            .also { add(it) }
    }

    private fun buildLifetimeStatsSection(lifetimeStatsState: LifetimeStatsState) {
        // The fixed string ids keep each section the same item across rebuilds, so Epoxy updates
        // it in place instead of replacing it. The ids must stay unique within one build.
        LifetimeStatsModel().id("Lifetime section of profile")
            .state(lifetimeStatsState)
            .onClick { eventHandler.onLifetimeStatsClicked() }.also { add(it) }
    }

    private fun buildTimeBasedStatsSection(timeBasedStatsState: TimeBasedStatsState) {
        TimeBasedStatsModel()
            .id("Time based stats for profile")
            .state(timeBasedStatsState)
            .onClick { eventHandler.onTimeBasedStatsClicked() }
            .also { add(it) }
    }

    private fun buildTimeBasedButtons(timeBasedStatsState: TimeBasedStatsState) {

        // Weekly is selected until stats have been loaded.
        val currentState = if (timeBasedStatsState is TimeBasedStatsState.TimeBasedStatsLoaded) {
            // Once stats are loaded, the highlighted button follows the selection stored in that
            // state.
            timeBasedStatsState.timeBasedStats.currentSelectedStat
        } else {
            TimeBasedStatType.WEEKLY
        }

        // Each button reports its own period even if that period is already selected, so the
        // handler gets repeated taps too.
        TimeBasedButtonsModel().id("Time based buttons for profile")
            .timeBasedStatType(currentState)
            .weeklyClickListener { eventHandler.onTimeBasedButtonClicked(TimeBasedStatType.WEEKLY) }
            .monthlyClickListener { eventHandler.onTimeBasedButtonClicked(TimeBasedStatType.MONTHLY) }
            .yearlyClickListener { eventHandler.onTimeBasedButtonClicked(TimeBasedStatType.YEARLY) }
            .also { add(it) }
    }

    private fun buildWaveGraphSection(timeBasedStatsState: TimeBasedStatsState) {
        WaveGraphModel()
            .id("time based wave graph")
            .state(timeBasedStatsState)
            .also { add(it) }
    }

    private fun buildRecentSixPhotosSection(recentPhotosState: RecentPhotosState) {
        // The section click and a single photo click go to different callbacks. The photo click
        // passes the tapped photo's url, which may be null.
        RecentPhotosModel().id("Recent six photos section in profile")
            .state(recentPhotosState)
            .onClick { eventHandler.onRecentPhotosClicked() }
            .onPhotoClick { url -> eventHandler.onPhotoClicked(url as String?) }.also { add(it) }
    }
}
