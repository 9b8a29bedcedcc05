/*
 * Loads a team's most recent challenge and publishes the result as ChallengeState through
 * LiveData. setTeam stores the team and starts a load, and reload repeats that load for the stored
 * team. A load runs three use cases in order: challenge details, then the leaderboard, then team
 * activity results. Each step starts only when the one before it succeeds, and any failure is
 * logged and published as Error. On success, buildContent assembles the header tab, the
 * leaderboard and the activity list into one Content state.
 */
package app.soltatia.ui.mountaindetails.activechallenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.domain.Challenge
import app.soltatia.extensions.getFailureOrNull
import app.soltatia.extensions.getSuccessOrNull
import app.soltatia.extensions.launchWithHandler
import app.soltatia.usecases.mappers.Team
import app.soltatia.usecases.mappers.WorkoutLogModel
import app.push.challengeIconRes
import app.push.challengeTypeLabel
import base.BaseViewModel
import logging.ErrorLogger
import challenge.usecases.ChallengeLeaderBoardParam
import challenge.usecases.GetChallengeUseCase
import challenge.usecases.LeaderBoardUseCase
import challenge.usecases.TeamChallengeUseCase
import javax.inject.Inject
import model.LeaderBoardEntry
import app.soltatia.ui.mountaindetails.activechallenge.MountainChallengeState.Activity.Companion.fromWorkoutLog
import app.soltatia.ui.mountaindetails.activechallenge.MountainChallengeState.LeaderboardItem.Companion.fromLeaderboard

class ChallengeViewModel @Inject constructor(
    private val challengeDetailsUseCase: GetChallengeUseCase,
    private val challengeLeaderBoardUseCase: LeaderBoardUseCase,
    private val fetchChallengeWithActivitiesUseCase: TeamChallengeUseCase
) : BaseViewModel() {

    /**
     * Set only by setTeam; reload and showChallengeDetails do nothing while it is null.
     */
    private var selectedTeam: Team? = null

    private val mutableState: MutableLiveData<ChallengeState> = MutableLiveData()
    val state: LiveData<ChallengeState> = mutableState

    /**
     * Missing member details are sent as an empty list. Success continues into buildContent, and
     * failure publishes Error.
     */
    private suspend fun fetchLeaderboard(team: Team, challenge: Challenge, isLoggingEnabled: Boolean) {
        val leaderBoardResult = challengeLeaderBoardUseCase.loadLeaderBoard(
            ChallengeLeaderBoardParam(
                members = team.data.memberDetails ?: emptyList(),
                challenge = challenge
            )
        )
        leaderBoardResult.getSuccessOrNull()?.let { leaderBoard ->
            ErrorLogger.log("leaderBoard: $leaderBoard")

            buildContent(team, challenge, leaderBoard, isLoggingEnabled)
        }
        leaderBoardResult.getFailureOrNull()?.let {
            ErrorLogger.logError(it.error)
            mutableState.value = ChallengeState.Error(it.message)
        }
    }

    /**
     * Loads team results for a copy of the team data whose most recent challenge is the freshly
     * loaded one. The header and overview below still read the team's original challenge.
     */
    private suspend fun buildContent(team: Team, challenge: Challenge, leaderBoard: List<LeaderBoardEntry>, isLoggingEnabled: Boolean) {
        val teamResult = fetchChallengeWithActivitiesUseCase.loadTeamResult(
            TeamChallengeUseCase.Params(
                team.data.copy(
                    mostRecentChallenge = challenge
                )
            )
        )
        teamResult.getSuccessOrNull()?.let { teamResults ->
            val mostRecentChallenge = team.data.mostRecentChallenge
            val header = MountainChallengeState.ChallengeHeader(
                challengeName = team.data.name,
                challengeDescription = mostRecentChallenge?.description,
                challengeType = mostRecentChallenge?.challengeTypeLabel(),
                challengeTypeIcon = mostRecentChallenge?.challengeIconRes(),
            )

            // A fundraiser row exists only for fundraiser events, with a missing URL or amount
            // falling back to "" or 0.0. challengeSettings must be non-null here, or !! throws.
            val fundraiser = challenge.takeIf { it.isFundraiserEvent }?.let {
                MountainChallengeState.Fundraiser(
                    it.fundraiserUrl ?: "",
                    it.fundraiserTarget ?: 0.0,
                    it.fundraiserTotalRaised ?: 0.0,
                    team.isCurrentUserAdmin,
                    mostRecentChallenge?.id ?: "",
                    teamId = team.data.id,
                    challengeName = team.data.name,
                    challengeSetting = team.data.challengeSettings!!,
                )
            }

            val overview = MountainChallengeState.ChallengeOverview(
                mostRecentChallenge?.endDate,
                mostRecentChallenge?.teamStreak ?: 0,
                team.data.members.size
            )

            // listOfNotNull drops a null fundraiser, so the first tab is the header, the optional
            // fundraiser, the overview, then Idle.
            val firstTab = listOfNotNull(header, fundraiser, overview, MountainChallengeState.Idle)

            // Each entry gets its 1-based rank and the previous entry's calories, with -1 for the
            // first. For example, calories [500, 300] give (rank 1, prev -1) and (rank 2, prev
            // 500).
            val leaderboardItems = leaderBoard.mapIndexed { i, item ->
                val prevCalories = if (i > 0) leaderBoard[i - 1].calories.toLong() else -1
                // Uses ic_flame when the challenge has no icon.
                item.fromLeaderboard(prevCalories, i + 1, challengeIcon = mostRecentChallenge?.challengeIconRes() ?: R.drawable.ic_flame, newCalories = item.calories.toLong())
            }.ifEmpty {
                listOf(
                    MountainChallengeState.EmptyState(titleResId = R.string.leaderboard_empty_title, messageResId = R.string.leaderboard_empty_body)
                )
            }

            // Only WorkoutLog results become activity rows; other WorkoutLogModel kinds are
            // dropped, and an empty result becomes one EmptyState row.
            val activityItems = teamResults.filterIsInstance<WorkoutLogModel.WorkoutLog>().map {
                it.fromWorkoutLog()
            }.ifEmpty {
                listOf(
                    MountainChallengeState.EmptyState(titleResId = R.string.activity_empty_title, messageResId = R.string.activity_empty_body)
                )
            }

            // The fundraiser figures come from the freshly loaded challenge, with the same
            // defaults as the fundraiser row.
            mutableState.value = ChallengeState.Content(firstTab, leaderboardItems, activityItems, isLoggingEnabled, fundraiserUrl = challenge.fundraiserUrl ?: "", fundraiserGoal = challenge.fundraiserTarget ?: 0.0, fundraiserRaised = challenge.fundraiserTotalRaised ?: 0.0)
        }
        teamResult.getFailureOrNull()?.let {
            ErrorLogger.logError(it.error)
            mutableState.value = ChallengeState.Error(it.message)
        }
    }

    /**
     * Both callers in this class use the default, so isLoggingEnabled is false in every Content
     * they produce.
     */
    private fun loadChallenge(team: Team, isLoggingEnabled: Boolean = false) {
        // Loading is set synchronously, before the coroutine starts, so observers see it on every
        // reload; a team with no challenge has nothing to load, so no Loading.
        if (team.data.mostRecentChallenge != null) mutableState.value = ChallengeState.Loading

        // A team without a challenge runs nothing here, so the state keeps its previous value.
        viewModelScope.launchWithHandler {
            team.data.mostRecentChallenge?.let { challenge ->
                val result = challengeDetailsUseCase.getChallenge(challenge.id)

                result.getSuccessOrNull()?.let {
                    ErrorLogger.log("success: $it")
                    fetchLeaderboard(team, it, isLoggingEnabled)
                }

                result.getFailureOrNull()?.let {
                    ErrorLogger.logError(it.error)
                    mutableState.value = ChallengeState.Error(it.message)
                }
            }
        }
    }


    /**
     * Publishes TeamSelected only when the stored team has member details; otherwise the state is
     * left unchanged.
     */
    fun showChallengeDetails() {
        selectedTeam?.let { team ->
            if (!team.data.memberDetails.isNullOrEmpty()) {
                mutableState.value = ChallengeState.TeamSelected(team)
            }
        }
    }

    fun reload() {
        selectedTeam?.let {
            loadChallenge(it)
        }
    }

    /**
     * A null team is ignored, and the previously selected team stays in place.
     */
    fun setTeam(team: Team?) {
        team?.let {
            selectedTeam = it
            loadChallenge(it)
        }
    }
}
