/*
 * Holds the profile screen's state in one LiveData of ProfileModelWrapper and fills its sections
 * from separate use cases. loadProfileData first puts the user on a fresh default state. It then
 * starts the lifetime stats, the weekly/monthly/yearly stats and the recent photos fetches. Each
 * fetch writes only its own section through copy, so the other results stay. refreshProfile reruns
 * the two stats fetches and updates only the user field from the remote call, leaving the rest of
 * the state in place. Failures are logged and turned into a string resource for the section,
 * chosen by whether the message names an unknown host.
 */
package app.soltatia.ui.profile.profilefragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.domain.User
import app.soltatia.extensions.launchWithHandler
import app.soltatia.uimodel.profile.TimeBasedStatType
import app.soltatia.utils.analytics.AnalyticsLogger
import usecases.user.CurrentUserUseCase as GetRemoteUserUseCase
import usecases.user.UserStatusUseCase as GetUserUseCase
import base.BaseViewModel
import c4.DataException
import logging.ErrorLogger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import entity.toUser
import app.soltatia.model.LifetimeStatsState
import app.soltatia.model.ProfileModelWrapper
import app.soltatia.model.RecentPhotosState
import app.soltatia.model.TimeBasedStatsState
import app.soltatia.model.TimeBasedStatsSuccess
import model.Result
import profilestats.StatsMapper
import app.usecases.GetUserChallengesPageUseCase as GetActivityPhotosUseCase
import app.usecases.GetCurrentUserUseCase as GetUserLifetimeStatsUseCase
import app.usecases.GetUserProfileUseCase as GetUserMonthlyStatsUseCase
import app.usecases.GetUserPreferencesUseCase as GetUserWeeklyStatsUseCase
import app.usecases.GetUserSummaryUseCase as GetUserYearlyStatsUseCase

class ProfileViewModel
@Inject constructor(
  private val getUserUseCase: GetUserUseCase,
  private val getRemoteUserUseCase: GetRemoteUserUseCase,
  private val getUserLifetimeStatsUseCase: GetUserLifetimeStatsUseCase,
  private val getUserMonthlyStatsUseCase: GetUserMonthlyStatsUseCase,
  private val getUserWeeklyStatsUseCase: GetUserWeeklyStatsUseCase,
  private val getUserYearlyStatsUseCase: GetUserYearlyStatsUseCase,
  private val getActivityPhotosUseCase: GetActivityPhotosUseCase,
  private val analyticsLogging: AnalyticsLogger,
) : BaseViewModel() {

  // Single source of state. Every write except fetchUser uses copy on the current value, so while
  // the value is still null those writes are skipped.
  private val mutableState: MutableLiveData<ProfileModelWrapper> = MutableLiveData()
  val state: LiveData<ProfileModelWrapper> = mutableState

  /** Loads weekly, monthly and yearly stats in parallel; the weekly stats are selected first. */
  private suspend fun fetchStats() {
    // Runs off the main thread; each state write goes back to it, so it copies the latest state
    // and keeps what the other fetches wrote meanwhile.
    withContext(Dispatchers.Default) {
      withContext(Dispatchers.Main) {
        // Clears the stats section first, so the screen shows the empty state while the three
        // requests run.
        mutableState.value = mutableState.value?.copy(timeBasedStatsState = TimeBasedStatsState.TimeBasedStatsEmpty)
      }
      // All three requests start before any await, so they run at the same time; the awaits below
      // only collect the results.
      val monthlyStatsAsync = async { getUserMonthlyStatsUseCase.execute() }
      val weeklyStatsAsync = async { getUserWeeklyStatsUseCase.execute() }
      val yearlyStatsAsync = async { getUserYearlyStatsUseCase.execute() }

      val weeklyStats = weeklyStatsAsync.await()
      val monthlyStats = monthlyStatsAsync.await()
      val yearlyStats = yearlyStatsAsync.await()

      // A success keeps a null value as Success(null) instead of mapping it, and a failure is
      // passed through unchanged, so one failed period still leaves the other two in the result.
      val mappedWeeklyStats =
        when (weeklyStats) {
          is Result.Success ->
            Result.Success(weeklyStats.successValue?.let { StatsMapper.mapUserProfileStats(it) })
          is Result.Failure -> weeklyStats
        }

      val mappedMonthlyStats =
        when (monthlyStats) {
          is Result.Success ->
            Result.Success(monthlyStats.successValue?.let { StatsMapper.mapUserProfileStats(it) })
          is Result.Failure -> monthlyStats
        }

      val mappedYearlyStats =
        when (yearlyStats) {
          is Result.Success ->
            Result.Success(yearlyStats.successValue?.let { StatsMapper.mapUserProfileStats(it) })
          is Result.Failure -> yearlyStats
        }

      // Arguments go in yearly, monthly, weekly order, the reverse of the fetch order above.
      val timeBasedStats =
        TimeBasedStatsSuccess(
          mappedYearlyStats,
          mappedMonthlyStats,
          mappedWeeklyStats,
          TimeBasedStatType.WEEKLY,
        )
      withContext(Dispatchers.Main) {
        mutableState.value = mutableState.value?.copy(
          timeBasedStatsState = TimeBasedStatsState.TimeBasedStatsLoaded(timeBasedStats)
        )
      }
    }
  }

  private suspend fun fetchUser() {
    val user = getUserUseCase.run()?.toUser()
    // Replaces the whole state with the default plus the user, so any earlier section results are
    // dropped. A null from run() leaves user null.
    mutableState.value = ProfileModelWrapper.default.copy(user = user)
  }

  // Changes only the selected period and keeps the three loaded results. Before the stats are
  // loaded, or while they show empty, the call does nothing.
  fun setTimeBasedStatType(timeBasedStatType: TimeBasedStatType) {
    if (mutableState.value?.timeBasedStatsState is TimeBasedStatsState.TimeBasedStatsLoaded) {
      val currentTimeBasedStats =
        (mutableState.value?.timeBasedStatsState as TimeBasedStatsState.TimeBasedStatsLoaded)
          .timeBasedStats
      val updatedTimeBasedStats = currentTimeBasedStats.copy(currentSelectedStat = timeBasedStatType)
      val timeBasedStatsLoaded = TimeBasedStatsState.TimeBasedStatsLoaded(updatedTimeBasedStats)
      mutableState.value = mutableState.value?.copy(timeBasedStatsState = timeBasedStatsLoaded)
    }
  }

  private fun refreshRemoteUser() {
    launchWithHandler(viewModelScope) {
      val result = getRemoteUserUseCase.run()
      if (result is Result.Success) {
        // Only the user field changes; the stats and photos sections are kept as they are.
        mutableState.value = mutableState.value?.copy(user = result.successValue)
      } else if (result is Result.Failure) {
        ErrorLogger.logError(result.errorValue, "Local user did not refresh")
      }
    }
  }

  // Unlike loadProfileData, it keeps the current state instead of resetting it and does not reload
  // the recent photos.
  fun refreshProfile(user: User? = null) {
    launchWithHandler(viewModelScope) {
      refreshRemoteUser()
      launchWithHandler(this) { fetchLifetimeStats() }
      launchWithHandler(this) { fetchStats() }
    }
  }

  fun logout() {
    // Only records the analytics event; no session or stored user is cleared here.
    analyticsLogging.logEvent("logout")
  }

  fun loadProfileData() {
    launchWithHandler(viewModelScope) {
      // fetchUser finishes before the fetches below are started, so the state they copy is already
      // set. If it were null, their copy writes would be skipped.
      fetchUser()
      launchWithHandler(this) { fetchLifetimeStats() }
      launchWithHandler(this) { fetchStats() }
      launchWithHandler(this) { fetchRecentPhotos() }
    }
  }

  private suspend fun fetchLifetimeStats() {
    // Shows the empty state while the request is pending.
    mutableState.value =
      mutableState.value?.copy(lifetimeStatsState = LifetimeStatsState.LifetimeStatsEmpty)
    getUserLifetimeStatsUseCase.execute().apply {
      when (this) {
        is Result.Failure -> this@ProfileViewModel.handleLifetimeStatsError(this)
        is Result.Success -> {
          val stats = this.successValue
          // A success with a null body is treated as an error: it is wrapped in a new Failure and
          // sent down the same error path as a failed request.
          if (stats != null) {
            mutableState.value =
              mutableState.value?.copy(
                lifetimeStatsState =
                  LifetimeStatsState.LifetimeStatsSuccess(StatsMapper.mapLifetimeStats(stats))
              )
          } else {
            this@ProfileViewModel.handleLifetimeStatsError(
              Result.Failure(DataException("Lifetime Stats - Null or corrupt response from the server."))
            )
          }
        }
      }
    }
  }

  private suspend fun fetchRecentPhotos() {
    mutableState.value =
      mutableState.value?.copy(recentSixPhotosState = RecentPhotosState.RecentPhotosEmpty)
    getActivityPhotosUseCase
      .execute(GetActivityPhotosUseCase.Params(6, 1))
      .apply {
        when (this) {
          is Result.Failure -> this@ProfileViewModel.handleRecentPhotosError(this)
          is Result.Success -> {
            val photos = this.successValue
            if (photos != null) {
              // An empty list sets the initial state rather than success. For example, zero photos
              // gives RecentPhotosInitial, while three photos give RecentPhotosSuccess holding
              // those three.
              if (photos.isEmpty()) {
                mutableState.value =
                  mutableState.value?.copy(
                    recentSixPhotosState = RecentPhotosState.RecentPhotosInitial
                  )
              } else {
                mutableState.value =
                  mutableState.value?.copy(
                    recentSixPhotosState = RecentPhotosState.RecentPhotosSuccess(photos)
                  )
              }
            } else {
              this@ProfileViewModel.handleRecentPhotosError(
                Result.Failure(DataException("Recent photos - Null or corrupt response from the server."))
              )
            }
          }
        }
      }
  }

  private fun handleLifetimeStatsError(result: Result.Failure) {
    ErrorLogger.logError(result.errorValue, result.message)
    when {
      // Matched by text, not by exception type. A failure whose message contains the class name,
      // such as "java.net.UnknownHostException: host", gets network_error; any other message gets
      // error_msg.
      result.message.contains("java.net.UnknownHostException") -> {
        mutableState.value =
          mutableState.value?.copy(
            lifetimeStatsState = LifetimeStatsState.LifetimeStatsError(R.string.network_error)
          )
      }
      else -> {
        mutableState.value =
          mutableState.value?.copy(
            lifetimeStatsState = LifetimeStatsState.LifetimeStatsError(R.string.error_msg)
          )
      }
    }
  }

  /** Logs the failure and shows a network or generic error for the recent photos. */
  private fun handleRecentPhotosError(result: Result.Failure) {
    // Same text match as the lifetime stats handler, but only the recent photos section is
    // changed.
    ErrorLogger.logError(result.errorValue, result.message)
    when {
      result.message.contains("java.net.UnknownHostException") -> {
        mutableState.value =
          mutableState.value?.copy(
            recentSixPhotosState = RecentPhotosState.RecentPhotosError(R.string.network_error)
          )
      }
      else -> {
        mutableState.value =
          mutableState.value?.copy(
            recentSixPhotosState = RecentPhotosState.RecentPhotosError(R.string.error_msg)
          )
      }
    }
  }
}
