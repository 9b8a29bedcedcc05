/*
 * Converts cached Room rows into the domain objects used elsewhere. Settings conversion needs only
 * its own row. Team conversion needs the caller to have already loaded the admin and member user
 * rows, the latest challenge and its settings, and passes them through as nested values.
 */
package entity

import app.soltatia.domain.Challenge
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.TruncatedUser

/**
 * A null duration becomes 0, and a null fundraiser total or target becomes 0.0, so a row saved
 * without fundraiser data yields zeros.
 */
fun ChallengeSettingsEntity.toChallengeSettings(): ChallengeSettings {
    return ChallengeSettings(
        challengeId = this.challengeId,
        durationInDays = this.durationInDays ?: 0,
        isInfiniteChallenge = this.isInfiniteChallenge,
        target = this.target,
        showAllTimeHigh = this.showAllTimeHigh,
        autoStartChallenge = this.autoStartChallenge,
        isRepChallenge = this.isRepChallenge,
        isFundraiserEvent = this.isFundraiserEvent,
        fundraiserUrl = this.fundraiserUrl,
        fundraiserTotalRaised = this.fundraiserTotalRaised ?: 0.0,
        fundraiserTarget = this.fundraiserTarget ?: 0.0,
        fundraiserType = this.fundraiserType
    )
}

/**
 * A null admin gives null adminDetails. memberDetails is converted in the order given and is not
 * matched against the members ID list, so an empty list gives empty memberDetails.
 */
fun TeamEntity.toTeamResponse(
    adminDetails: TruncatedUserEntity?,
    memberDetails: List<TruncatedUserEntity>,
    challenge: Challenge?,
    settings: ChallengeSettings?
): TeamResponse {
    // description and mostRecentChallengeId are not copied; mostRecentChallenge comes from the
    // challenge argument instead.
    return TeamResponse(
        id = this.teamId,
        name = this.name,
        admin = this.admin,
        adminDetails = adminDetails?.toTruncatedUser(),
        members = this.members,
        memberDetails = memberDetails.map { it.toTruncatedUser() },
        challenges = this.challenges,
        code = this.code,
        conceded = this.conceded,
        personal = this.personal,
        creationDate = this.creationDate,
        mostRecentChallenge = challenge,
        challengeSettings = settings,
        autoStartChallengeId = this.autoStartChallengeId
    )
}
