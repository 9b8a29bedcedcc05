package app.soltatia.challengedetails

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.domain.Challenge
import app.soltatia.extensions.getSuccessOrNull
import app.soltatia.extensions.launchWithHandler
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.EventLiveData
import app.soltatia.utils.FeatureFlagManager
import base.BaseViewModel
import challenge.usecases.ChallengeLeaderBoardParam
import challenge.usecases.GetChallengeUseCase
import challenge.usecases.LeaderBoardUseCase
import app.display.hasEnded
import app.push.challengeIconRes
import app.push.challengeTotalValue
import javax.inject.Inject
import model.LeaderBoardEntry
import model.Result
import app.soltatia.repository.ContentRepository
import app.team.usecase.FetchTeamWithUserUseCase
import usecases.user.UserStatusUseCase

class ChallengeLeaderBoardViewModel @Inject constructor(
    private val challengeLeaderBoardUseCase: LeaderBoardUseCase,
    private val challengeDetailsUseCase: GetChallengeUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val getTeamForIdUseCase: FetchTeamWithUserUseCase,
    private val getUserUseCase: UserStatusUseCase,
    private val contentRepo: ContentRepository,
    private val crashManager: CrashReporter,
) : BaseViewModel() {

    private val mutableState = EventLiveData<ChallengeEvent>()
    val state = mutableState as LiveData<ChallengeEvent>

    private var currentTeam: Team? = null

    /**
     * Emitted once on creation; refreshContentDeliveryCount checks the same flag before each
     * refresh.
     */
    init {
        if (featureFlagManager.isFeatureEnabled(FeatureFlagManager.Feature.ContentDelivery)) {
            mutableState.post(ChallengeEvent.ContentDeliveryStarted)
        }
    }

    private suspend fun loadLeaderBoard(team: Team, challengeSummary: Challenge) {
        // Stops without emitting anything when the challenge or the user cannot be loaded, which
        // leaves the loading event as the last state.
        val challenge = challengeDetailsUseCase.getChallenge(challengeSummary.id).getSuccessOrNull() ?: return
        val user = getUserUseCase.run() ?: return
        val teamId = team.data.memberDetails.orEmpty()

        challengeLeaderBoardUseCase.loadLeaderBoard(ChallengeLeaderBoardParam(teamId, challenge)).also {
            Log.d("TAG", it.toString())
        }.getSuccessOrNull()?.let { leaderBoardResult ->

            // Rank members by calories spent, highest first
            val teamMembersPositionSorted = leaderBoardResult.sortedWith(TeamScoreDescComparator())
                .mapIndexed { index, entry ->
                    MemberPosition(
                        imageUrl = entry.avatar,
                        displayName = entry.name,
                        uid = entry.userId,
                        position = index + 1,
                        isCurrentUser = entry.userId == user.userId,
                        averageCalories = entry.averageCalories,
                        caloriesSpent = entry.caloriesSpent
                    )
                }
                .sortedWith(MemberScoreComparator())

            // Looked up in the position-ordered list, so the index matches position − 1.
            val userIndex = teamMembersPositionSorted.indexOfFirst { it.uid == user.userId }

            Log.d("TESt", "index $userIndex")

            // The current user with their closest neighbours, or the user alone when not on the board
            val memberPositionsToDisplay = if (userIndex == -1) {
                // A user absent from the board is shown alone at position 1 with zero calories, so
                // the counts become zero above and every board member below.
                listOf(
                    MemberPosition(
                        uid = user.userId,
                        imageUrl = user.imageUrl,
                        displayName = ((user.manualFirstName ?: user.firstName) + " " +
                                (user.manualLastName ?: user.lastName)),
                        position = 1,
                        isCurrentUser = true,
                        averageCalories = user.averageCalories ?: 0.0,
                        caloriesSpent = 0.0,
                    )
                )
            } else {
                // Picks a window of up to three rows around the user: the top three when the user
                // leads, the last three when the user trails, otherwise one neighbour on each
                // side. A board of one or two members yields fewer rows, and a single-member board
                // takes the first branch.
                when (userIndex) {
                    0 -> teamMembersPositionSorted.take(3)
                    teamMembersPositionSorted.size - 1 -> teamMembersPositionSorted.takeLast(3)
                    else -> teamMembersPositionSorted.slice((userIndex - 1)..(userIndex + 1))
                }
            }

            // Sums the whole board, not only the displayed window.
            val totalCalories = teamMembersPositionSorted.sumOf { it.caloriesSpent }

            mutableState.setValue(
                ChallengeEvent.UpdateNoLimitChallengeProgress(
                    caloriesSpent = totalCalories,
                    membersToDisplay = memberPositionsToDisplay.sortedWith(MemberScoreDescComparator()),
                    memberCountBelow = teamMembersPositionSorted.size -
                            (memberPositionsToDisplay.lastOrNull()?.position ?: 0),
                    memberCountAbove = (memberPositionsToDisplay.firstOrNull()?.position ?: 0) - 1,
                    iconResId = challengeIconRes(challenge),
                    allTimeHigh = if (challenge.showAllTimeHigh == true) {
                        // Reports the larger of the stored record and the current total. A missing
                        // record counts as 0, so the total wins as soon as it is positive.
                        if ((challenge.allTimeHigh ?: 0L).toDouble() > totalCalories) {
                            challenge.allTimeHigh
                        } else {
                            totalCalories.toLong()
                        }
                    } else {
                        null
                    },
                    leaderBoard = teamMembersPositionSorted
                )
            )
        }
    }

    fun loadTeamById(teamId: String) {
        launchWithHandler(viewModelScope) {
            when (val teamResult = getTeamForIdUseCase.fetchTeamWithUser(FetchTeamWithUserUseCase.TeamIdParams(teamId))) {
                is Result.Failure,
                -> mutableState.post(
                    ChallengeEvent.Error(
                        R.string.error_unable_to_load_challenge
                    )
                )
                is Result.Success -> {
                    // A successful result without a team is ignored silently.
                    teamResult.value?.let {
                        selectTeam(it)
                    }
                }
            }
        }
    }

    fun refreshContentDeliveryCount() {
        if (featureFlagManager.isFeatureEnabled(FeatureFlagManager.Feature.ContentDelivery)) {
            launchWithHandler(viewModelScope) {
                val newCountResult = runCatching {
                    // With no current team this ends the coroutine, so no count is posted and no
                    // exception is logged.
                    contentRepo.getUnreadTeamPosts(currentTeam?.data?.id ?: return@launchWithHandler)
                }
                if (newCountResult.isSuccess) {
                    newCountResult.getOrNull()?.let {
                        mutableState.post(ChallengeEvent.UpdateContentDeliveryNotificationCount(it.size))
                    }
                }
                // Failures are only reported to the crash reporter; the view receives no error
                // event.
                newCountResult.exceptionOrNull()?.let {
                    crashManager.logException(it)
                }
            }
        }
    }

    fun isContentDeliveryEnabled(): Boolean {
        return featureFlagManager.isFeatureEnabled(FeatureFlagManager.Feature.ContentDelivery)
    }

    fun refreshCurrentTeam() {
        // Does nothing until a team has been selected.
        currentTeam?.let {
            loadTeamById(it.data.id)
        }
    }

    fun selectTeam(team: Team) {
        currentTeam = team
        launchWithHandler(viewModelScope) {
            // Set synchronously before any challenge event, so observers open the sheet before
            // progress arrives.
            mutableState.setValue(ChallengeEvent.ShowBottomSheet(team))

            team.data.mostRecentChallenge?.let { challenge ->
                when {
                    // Ended is checked first, so a finished infinite challenge shows completion
                    // instead of a leaderboard.
                    challenge.hasEnded() -> mutableState.post(ChallengeEvent.ChallengeCompleted(team))
                    challenge.isInfiniteChallenge == true -> {
                        mutableState.setValue(ChallengeEvent.ChallengeLoading)
                        loadLeaderBoard(team, challenge)
                    }
                    else -> mutableState.setValue(
                        ChallengeEvent.UpdateGoalBasedChallengeProgress(
                            team.data.mostRecentChallenge?.target,
                            team.data.mostRecentChallenge?.let {
                                challengeTotalValue(it)
                            },
                            challengeIconRes(challenge)
                        )
                    )
                }
            }
        }
    }

    /**
     * Ascending by leaderboard position, 1 first.
     */
    class MemberScoreComparator : Comparator<MemberPosition> {
        override fun compare(a: MemberPosition, b: MemberPosition): Int {
            return compareValues(a.position, b.position)
        }
    }

    /**
     * Highest calories first; entries with equal calories keep their incoming order because
     * sortedWith is stable.
     */
    class TeamScoreDescComparator : Comparator<LeaderBoardEntry> {
        override fun compare(a: LeaderBoardEntry, b: LeaderBoardEntry): Int {
            return compareValues(b.caloriesSpent, a.caloriesSpent)
        }
    }

    /**
     * Descending position, so the displayed window lists the lowest-ranked member first.
     */
    class MemberScoreDescComparator : Comparator<MemberPosition> {
        override fun compare(a: MemberPosition, b: MemberPosition): Int {
            return compareValues(b.position, a.position)
        }
    }
}
