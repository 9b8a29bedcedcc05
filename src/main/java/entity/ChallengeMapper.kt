/*
 * Converts between stored ChallengeEntity rows and domain Challenge objects in both directions.
 * Reading needs the activity rows supplied separately, because the entity keeps only activity IDs
 * in activities. Writing takes the team ID as an argument rather than from the Challenge. Both
 * functions are member extensions of ChallengeMapper, so callers must bring them into scope, for
 * example with with(ChallengeMapper) or an import of the object's members.
 */
package entity

import app.soltatia.domain.Challenge

object ChallengeMapper {

    // Extension function to convert ChallengeEntity to Challenge
    fun ChallengeEntity.toChallenge(activityDetails: List<ActivityEntity>): Challenge {
        // The entity's teamId is not carried into the Challenge. activityDetails is mapped in the
        // order given, with no check that it matches the IDs in activities, and an empty list
        // yields empty activityDetails.
        return Challenge(
            id = this.challengeId,
            target = this.target,
            startDate = this.startDate,
            endDate = this.endDate,
            description = this.description,
            actualCompletionDays = this.actualCompletionDays,
            completedDate = this.completedDate,
            completed = this.completed,
            totalEnergy = this.totalEnergy,
            totalReps = this.totalReps,
            teamStreak = this.teamStreak,
            maxStreak = this.maxStreak,
            activities = this.activities,
            activityDetails = activityDetails.map { it.toActivity() },
            isInfiniteChallenge = this.isInfiniteChallenge,
            showAllTimeHigh = this.showAllTimeHigh,
            allTimeHigh = this.allTimeHigh,
            isRepChallenge = this.isRepChallenge,
            isFundraiserEvent = this.isFundraiserEvent,
            fundraiserUrl = this.fundraiserUrl,
            fundraiserTotalRaised = this.fundraiserTotalRaised,
            fundraiserTarget = this.fundraiserTarget
        )
    }

    // Extension function to convert Challenge to ChallengeEntity
    fun Challenge.toChallengeEntity(teamId: String): ChallengeEntity {
        // When isInfiniteChallenge, showAllTimeHigh or allTimeHigh is null, it is stored as false,
        // false or 0L. Reading the row back through toChallenge then returns those non-null values
        // instead of null.
        return ChallengeEntity(
            challengeId = this.id,
            teamId = teamId,
            target = this.target,
            startDate = this.startDate,
            endDate = this.endDate,
            description = this.description,
            actualCompletionDays = this.actualCompletionDays,
            completedDate = this.completedDate,
            completed = this.completed,
            totalEnergy = this.totalEnergy,
            totalReps = this.totalReps,
            teamStreak = this.teamStreak,
            maxStreak = this.maxStreak,
            activities =  this.activities,
            isInfiniteChallenge = this.isInfiniteChallenge ?: false,
            showAllTimeHigh = this.showAllTimeHigh ?: false,
            allTimeHigh = this.allTimeHigh ?: 0L,
            isFundraiserEvent = this.isFundraiserEvent,
            fundraiserUrl = this.fundraiserUrl,
            fundraiserTarget = this.fundraiserTarget,
            fundraiserTotalRaised = this.fundraiserTotalRaised,
            isRepChallenge = this.isRepChallenge
        )
    }
}
