/*
 * Bundles a challenge with the roster members to rank on its leaderboard.
 */
package challenge.usecases

import app.soltatia.domain.Challenge
import app.soltatia.domain.TruncatedUser

data class ChallengeLeaderBoardParam(val members: List<TruncatedUser>, val challenge: Challenge)
