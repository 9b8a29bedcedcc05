/*
 * Tracks the auto sync flow for the home screen through LiveData that the UI observes.
 * checkTeamChallenges starts watching the background worker only when a team has an ongoing
 * challenge. The shared AutoSyncCycle status makes sure only one watch runs at a time. When the
 * worker finishes having synced activities, the view model refreshes the running flag, publishes
 * the count and shows a notification. The purchase check and the manual startAutoSync write to the
 * same SyncUiState stream.
 */
package app.soltatia.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager

import app.soltatia.domain.ActivitySyncTeams
import app.soltatia.extensions.launchWithHandler as launchSafe
import app.soltatia.managers.autosync.CheckActivitiesToAutoSyncWorker
import app.soltatia.utils.autosync.AutoSyncCycle
import app.soltatia.utils.CrashReporter
import app.soltatia.widgets.PurchaseManager

import app.push.SendBirdChatManager

import app.soltatia.push.MmPushNotificationNotifier as PushNotificationNotifier

import app.sync.usecases.ActivitySyncUseCase

import usecases.user.ActiveChallengeUseCase
import usecases.user.CurrentUserUseCase
import usecases.user.UserSummaryUseCase

import app.display.isOngoing

import model.Result

import logging.ErrorLogger

import base.BaseViewModel

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class AutoSyncViewModel @Inject constructor(
    private val checkHasActiveChallengeUseCase: ActiveChallengeUseCase,
    private val sendBirdClient: SendBirdChatManager,
    private val workManager: WorkManager,
    private val notificationNotifier: PushNotificationNotifier,
    private val autoSyncLogWorkoutUseCase: ActivitySyncUseCase,
    private val getRemoteUserUseCase: CurrentUserUseCase,
    private val getUserTeamsUseCase: UserSummaryUseCase,
    private val purchaseManager: PurchaseManager,
    private val crashManager: CrashReporter,
) : BaseViewModel() {
    /**
     * This flag is exposed as is through syncRunningState, so callers can read or set it directly.
     * Here it is only written with the result of hasUnfinishedChallenge.
     */
    private val syncRunning = AtomicBoolean(false)
    private val state = MutableLiveData<SyncUiState>()
    private val autoSyncEnabled = MutableLiveData<Boolean>()
    private val dialogVisible = MutableLiveData<Boolean>()
    /**
     * This is a MediatorLiveData so that the worker's LiveData can be attached as a source. A null
     * value means no count is waiting; clearSyncedActivityCount resets it once the count has been
     * handled.
     */
    private val syncedActivityCount = MediatorLiveData<Int?>()

    val dialogVisibleState: LiveData<Boolean>
        get() = dialogVisible
    val syncUiState: LiveData<SyncUiState>
        get() = state

    fun showDialog() {
        dialogVisible.value = true
    }

    val syncedActivityCountEvent: LiveData<Int?>
        get() = syncedActivityCount

    fun clearSyncedActivityCount() {
        syncedActivityCount.value = null
    }

    val autoSyncEnabledState: LiveData<Boolean>
        get() = autoSyncEnabled
    val syncRunningState: AtomicBoolean
        get() = syncRunning

    /**
     * postValue lets this run from any thread, and the value reaches observers later on the main
     * thread.
     */
    fun setAutoSyncEnabled(enabled: Boolean) {
        autoSyncEnabled.postValue(enabled)
    }


    fun checkTeamChallenges() {
        viewModelScope.launchSafe {
            // Only a Success whose list has at least one team with an ongoing most recent
            // challenge starts observation. A null list or no matching team does nothing, and a
            // Failure is only logged.
            when (val result = getUserTeamsUseCase.execute(true)) {
                is Result.Success -> {
                    val ongoingChallenges =
                        result.value?.filter { it.data.mostRecentChallenge?.isOngoing() == true }
                    if (!ongoingChallenges.isNullOrEmpty()) {
                        observeAutoSyncWork()
                    }
                }

                is Result.Failure -> ErrorLogger.d(result.exception)
            }
        }
    }

    fun checkAutoSyncPurchase() {
        viewModelScope.launchSafe {
            val result = purchaseManager.hasActiveEntitlement()
            // Only a successful false sets PurchaseRequired. True leaves the state unchanged, and
            // a failure is only passed to crashManager.
            if (result.isSuccess && result.getOrNull() == false) {
                state.value = SyncUiState.PurchaseRequired
            }
            result.exceptionOrNull()?.let(crashManager::logException)
        }
    }

    fun connectSendBird() {
        sendBirdClient.registerUnreadHandler()
    }

    fun startAutoSync() {
        viewModelScope.launchSafe {
            state.value = SyncUiState.SyncStarted
            // The sync is requested with an empty team list.
            val emptySyncTeams = ActivitySyncTeams(emptyList())
            val result = autoSyncLogWorkoutUseCase.syncTeams(emptySyncTeams)
            // Any result that is neither Success nor Failure leaves the state at SyncStarted.
            if (result is Result.Success<*>) {
                state.value = SyncUiState.SyncSucceeded
            } else if (result is Result.Failure) {
                state.value = SyncUiState.SyncFailed.DismissibleError
            }
        }
    }

    private fun observeAutoSyncWork() {
        // Observe the worker only while no auto sync cycle is ongoing
        if (!AutoSyncCycle.isOngoing()) {
            AutoSyncCycle.setStatus(AutoSyncCycle.AutoSyncCycleStatus.ONGOING)
        } else {
            return
        }

        val workInfoLiveData =
            CheckActivitiesToAutoSyncWorker.observeWork(workManager)
        syncedActivityCount.addSource(workInfoLiveData) { workInfo ->
            // if work completed && synced activities > 0 then fire an event
            if (workInfo != null && workInfo.state.isFinished) {
                val syncedActivities =
                    workInfo.outputData.getInt("KEY_ACTIVITY_COUNT", 0)
                if (syncedActivities > 0) {
                    viewModelScope.launchSafe {
                        // The flag is set before the count is published. For example, 3 synced
                        // activities set the flag, emit 3 and show the notification.
                        syncRunningState.set(checkHasActiveChallengeUseCase.hasUnfinishedChallenge())
                        syncedActivityCount.value = syncedActivities
                        notificationNotifier.showSyncCompleteNotification()
                    }
                } else {
                    AutoSyncCycle.setStatus(AutoSyncCycle.AutoSyncCycleStatus.IDLE)
                }
            }
        }
    }
}
