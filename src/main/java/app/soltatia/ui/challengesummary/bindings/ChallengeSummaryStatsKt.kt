/*
 * Fills two streak texts. maxStreakText gets maxStreak, and teamStreakText gets teamStreak only
 * when the summit counts as reached, otherwise "0".
 */
package app.soltatia.ui.challengesummary.bindings

import app.soltatia.domain.TeamReportResponse
import app.soltatia.databinding.ProfileGuidelinesBinding

fun ProfileGuidelinesBinding.bindStats(report: TeamReportResponse) {
    // Unlike the card's reachedSummit, any infinite challenge counts as reached here, with no
    // timing check.
    val reachedSummit = report.mostRecentCompletedChallenge.isInfiniteChallenge == true || report.percentageCompleted >= 1F
    val teamStreak = report.mostRecentCompletedChallenge.maxStreak.toString()
    val bestStreak = if (reachedSummit) "${report.mostRecentCompletedChallenge.teamStreak}" else 0.toString()
    apply {
        maxStreakText.setText(teamStreak)
        teamStreakText.setText(bestStreak)
    }
}
