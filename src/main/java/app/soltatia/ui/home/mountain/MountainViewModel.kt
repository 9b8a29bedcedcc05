package app.soltatia.ui.home.mountain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.domain.TruncatedUser
import app.soltatia.extensions.launchWithHandler as launchSafely
import app.soltatia.repository.ContentRepository
import app.soltatia.repository.UserRepository
import app.soltatia.ui.home.mountain.MountainTeamsAdapter.TeamViewModel
import app.soltatia.ui.home.mountain.MountainTeamsAdapter.TeamViewModel.ChallengeViewModel
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.FeatureFlagManager
import app.display.hasEnded
import app.display.hasStarted
import app.display.isUpcoming
import app.team.usecase.RefreshTeamsUseCase
import base.BaseViewModel
import logging.ErrorLogger
import avatars.AvatarItem
import entity.toUser
import model.Result
import usecases.user.CurrentUserUseCase
import usecases.user.UserStatusUseCase
import javax.inject.Inject
import java.util.Comparator

class MountainViewModel @Inject constructor(
    private val userRepo: UserRepository,
    private val refreshTeamsUseCase: RefreshTeamsUseCase,
    private val getUserUseCase: UserStatusUseCase,
    private val getRemoteUserUseCase: CurrentUserUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val contentRepo: ContentRepository,
    private val crashManager: CrashReporter,
) : BaseViewModel() {

    private val mutableEvents = MutableLiveData<MountainEvent>()
    val events: LiveData<MountainEvent> = mutableEvents

    /**
     * Limits the remote refresh for an empty completed section to one per ViewModel.
     */
    private var firstLoad = true

    init {

        if (featureFlagManager.isFeatureEnabled(FeatureFlagManager.Feature.ContentDelivery)) {
            // Set once at construction, so observers see this as the current value as soon as they
            // subscribe.
            mutableEvents.value = MountainEvent.ContentDeliveryEnabled
        }
    }

    private fun buildAvatars(adminId: String?, members: List<TruncatedUser?>?): List<AvatarItem> {

        // Null members are dropped and the rest sorted by name; a null list gives no avatars.
        val avatars =
            members?.filterNotNull()?.map { member: TruncatedUser ->
                AvatarItem(
                    user = member,
                    isCurrentUser = member.uid == adminId
                )
            }?.sortedWith(AvatarNameComparator()) ?: emptyList()

        // More than six avatars: show the first five and a "+n" overflow item
        return if (avatars.size > 6) {
            // With 8 avatars this yields 5 real ones plus a "+3" item, so the row never exceeds
            // six entries.
            avatars.take(5) + listOf(AvatarItem(name = "+${avatars.size - 5}"))
        } else {
            avatars
        }
    }

    private fun fetchRemoteUser() {
        viewModelScope.launchSafely {
            when (val result = getRemoteUserUseCase.run()) {
                is Result.Failure -> ErrorLogger.d(result.exception)
                else -> Unit
            }
        }
    }

    fun refreshTeams(silent: Boolean) {

        if (!silent) {
            mutableEvents.postValue(MountainEvent.RefreshStarted)
        }

        viewModelScope.launchSafely {
            val refreshSuccess = refreshTeamsUseCase.run()
            if (!refreshSuccess) {
                // Assigning value is done inside the coroutine launched on viewModelScope, unlike
                // postValue above, which may be called from any thread.
                mutableEvents.value = MountainEvent.ErrorEvent("Issue in refreshing teams")
            } else {
                loadTeams(true)
            }
        }
        // The remote user fetch runs in its own coroutine, in parallel with the team refresh, and
        // does not wait for its result.
        fetchRemoteUser()
    }

    fun loadTeams(refreshed: Boolean = false) {
        viewModelScope.launchSafely {

            val currentUser = getUserUseCase.run()
                ?.toUser()

            val items = userRepo.getAllTeams()

            val teams = items.mapNotNull {
                val challenge = it.mostRecentChallenge
                if (challenge != null) {
                    MountainTeamsAdapter.TeamViewModel.ChallengeViewModel(
                        team = Team(
                            data = it,
                            isCurrentUserAdmin = it.admin == currentUser?.uid,
                        ),
                        id = it.name,
                        challenge = challenge,
                        avatars = if (!it.personal && challenge.hasStarted() && !challenge.hasEnded()
                        ) {
                            // Avatars are built only for non-personal teams whose challenge is
                            // running; upcoming, completed and personal teams get an empty list.
                            buildAvatars(it.admin, it.memberDetails)
                        } else {
                            emptyList()
                        }
                    )
                } else {
                    // Teams without a most recent challenge are left out of every section.
                    null
                }
            }

            // A team appears in a section only if the matching NumberFormatting check is true, so
            // a challenge none of the three checks accept is not listed.
            var inProgressTeams =
                teams.filter {
                    val mostRecentChallenge = it.team.data.mostRecentChallenge
                    if (mostRecentChallenge != null) {
                        mostRecentChallenge.hasStarted()
                                && !mostRecentChallenge.hasEnded()
                    } else {
                        false
                    }
                }.sortedWith(
                    ActiveTeamsComparator()
                ).toMutableList<TeamViewModel>()

            var upcomingTeams =
                teams.filter {
                    val mostRecentChallenge = it.team.data.mostRecentChallenge
                    if (mostRecentChallenge != null) {
                        mostRecentChallenge.isUpcoming()
                    } else {
                        false
                    }
                }.sortedWith(
                    UpcomingTeamsComparator()
                ).toMutableList<TeamViewModel>()
            var completeTeams =
                teams.filter {
                    val mostRecentChallenge = it.team.data.mostRecentChallenge
                    if (mostRecentChallenge != null) {
                        mostRecentChallenge.hasEnded()
                    } else {
                        false
                    }
                }.sortedWith(
                    CompletedTeamsComparator()
                ).toMutableList<TeamViewModel>()

            if (inProgressTeams.isNotEmpty()) {
                inProgressTeams.add(0, TeamViewModel.HeaderViewModel(R.string.header_challenge_active))
            }

            if (upcomingTeams.isNotEmpty()) {
                upcomingTeams.add(0, TeamViewModel.HeaderViewModel(R.string.header_challenge_upcoming))
            }

            if (completeTeams.isNotEmpty()) {
                // The header is inserted at index 0 after sorting, so each non-empty section
                // starts with its header.
                completeTeams.add(0, TeamViewModel.HeaderViewModel(R.string.header_challenge_completed))
            } else if (firstLoad) {
                // On the first load without completed teams, refresh from remote once instead of showing the list
                firstLoad = false
                // Silent refresh posts no RefreshStarted; on success it calls loadTeams again, and
                // since firstLoad is now false that pass always emits TeamsLoaded.
                refreshTeams(true)
                // Leaving here emits nothing for this pass, so the empty-completed list is not
                // shown before the remote refresh.
                return@launchSafely
            }

            // Sections are joined in a fixed order: active, upcoming, completed.
            mutableEvents.value = MountainEvent.TeamsLoaded(
                inProgressTeams + upcomingTeams + completeTeams,
                refreshed
            )
        }
    }

    fun loadContentDeliveryCount() {
        if (featureFlagManager.isFeatureEnabled(FeatureFlagManager.Feature.ContentDelivery)) {
            viewModelScope.launchSafely {
                runCatching {
                    // A failure from getUnreadUserFeed is only logged, and no count event is sent.
                    contentRepo.getUnreadUserFeed()
                }.onSuccess {
                    mutableEvents.value =
                        MountainEvent.UpdateContentDeliveryNotificationCount(
                            it.size
                        )
                }.onFailure {
                    crashManager.logException(it)
                }
            }
        }
    }

    /**
     * Earliest end date first; compareValues puts a null date before any non-null date.
     */
    private class ActiveTeamsComparator : Comparator<ChallengeViewModel> {
        override fun compare(first: ChallengeViewModel, second: ChallengeViewModel): Int =
            compareValues(
                first.team.data.mostRecentChallenge?.endDate,
                second.team.data.mostRecentChallenge?.endDate
            )
    }

    /**
     * Earliest start date first, so the next challenge to begin is on top.
     */
    private class UpcomingTeamsComparator : Comparator<ChallengeViewModel> {
        override fun compare(first: ChallengeViewModel, second: ChallengeViewModel): Int =
            compareValues(
                first.team.data.mostRecentChallenge?.startDate,
                second.team.data.mostRecentChallenge?.startDate
            )
    }

    /**
     * Arguments are swapped, giving latest end date first.
     */
    private class CompletedTeamsComparator : Comparator<ChallengeViewModel> {
        override fun compare(first: ChallengeViewModel, second: ChallengeViewModel): Int =
            compareValues(
                second.team.data.mostRecentChallenge?.endDate,
                first.team.data.mostRecentChallenge?.endDate
            )
    }

    /**
     * compareValues puts an avatar with a null name before named ones.
     */
    private class AvatarNameComparator : Comparator<AvatarItem> {
        override fun compare(first: AvatarItem, second: AvatarItem): Int =
            compareValues(first.name, second.name)
    }
}
