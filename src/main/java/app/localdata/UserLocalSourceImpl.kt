/*
 * Keeps teams, their admin and member summaries, most recent challenge, activities and challenge
 * settings in a local database, along with one user record. saveTeams flattens the incoming team
 * responses into one list per table through buildTeamEntities. It upserts the teams, inserts the
 * related rows, then replaces an in-memory copy. getTeams returns that copy when asked to and when
 * it is non-empty; otherwise getAllTeams rebuilds each response from the tables. Database work is
 * wrapped in executionContext. The cached list is shared by saveTeams, getTeams and deleteAll.
 */
package app.localdata

import android.util.Log
import app.soltatia.data.UserLocalSource
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.domain.Activity
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.TruncatedUser
import app.soltatia.domain.User
import entity.ActivityEntity
import entity.ChallengeEntity
import entity.ChallengeMapper
import entity.ChallengeSettingsEntity
import entity.TeamEntity
import entity.TruncatedUserEntity
import entity.toChallengeSettings
import entity.toTeamResponse
import entity.toUserEntity
import kotlinx.coroutines.withContext
import converters.IsoDateTimeConverter
import kotlin.coroutines.CoroutineContext

class UserLocalSourceImpl(
    private val db: SoltaTiaDB,
    private val executionContext: CoroutineContext
) : UserLocalSource {

    /**
     * Holds the list from the last saveTeams that finished without an exception, and is emptied by
     * deleteAll. Because an empty list counts as "no cache", saving zero teams leaves getTeams
     * reading the database.
     */
    private val cachedTeams = mutableListOf<TeamResponse>()

    /**
     * Runs on the caller's context; getTeams is the path that moves it onto
     * executionContext.
     */
    override suspend fun getAllTeams(): List<TeamResponse> {
        val teamEntities = db.teamDao.getAllTeams()
        return teamEntities.map { teamEntity ->
            val mostRecentChallenge =
                db.challengeDao.getByUniqueChallengeId(teamEntity.mostRecentChallengeId)
            // This is the admin's summary, looked up by the admin id and passed to toTeamResponse
            // in the admin slot.
            val challengeActivity =
                db.truncatedUserDao.getByUniqueUserId(teamEntity.admin)
            val activities = db.activityDao.getActivitiesForTeam(teamEntity.teamId)
            // Every stored member summary is loaded for each team and then filtered by the team's
            // member ids. An id with no stored row is silently left out of the result.
            val allMembers = db.truncatedUserDao.getAll()
            val members = allMembers.filter { teamEntity.members.contains(it.userId) }
            // Settings are looked up by team id because toChallengeSettingsEntity stores the team
            // id in challengeId.
            val challengeSettings = db.challengeSettingsDao.getSettingsForChallenge(teamEntity.teamId)

            // With no stored challenge the mapped challenge is null. Otherwise the team's
            // activities are attached to it.
            val mappedChallenge = mostRecentChallenge?.let { with(ChallengeMapper) { it.toChallenge(activities) } }
            val mappedSettings = challengeSettings?.toChallengeSettings()

            teamEntity.toTeamResponse(challengeActivity, members, mappedChallenge, mappedSettings)
        }
    }

    override suspend fun saveTeams(teams: List<TeamResponse>): Boolean {
        return withContext(executionContext) {
            // This mapping runs outside the try, so an exception thrown while converting, such as
            // a date parse failure, propagates instead of returning false.
            val insertionHelper = buildTeamEntities(teams)
            try {
                // Teams are written before their related rows. The cache is replaced only after
                // both steps complete; on failure false is returned and the previous cache stays
                // as it was.
                db.teamDao.upsertTeams(insertionHelper.teamEntity)
                insertTeamEntities(insertionHelper)
                cachedTeams.clear()
                cachedTeams.addAll(teams)
                true
            } catch (e: Exception) {
                Log.e("UserLocalSourceImpl", "Error while refreshing teams and related entities.", e)
                false
            }
        }
    }

    override suspend fun saveUser(user: User) {
        withContext(executionContext) {
            db.userDao.insertUser(user.toUserEntity())
        }
    }

    override suspend fun getTeams(useCache: Boolean): List<TeamResponse>? {
        // Serve the in-memory teams when allowed and already populated
        if (useCache && cachedTeams.isNotEmpty()) {
            // Returns the live backing list, not a snapshot; a later saveTeams or deleteAll changes
            // what the caller holds.
            return cachedTeams
        }
        // The rebuilt list is returned as-is and is not stored in cachedTeams, so only saveTeams
        // fills the cache.
        return withContext(executionContext) {
            getAllTeams()
        }
    }

    // Reads the stored user
    override suspend fun getUser() = withContext(executionContext) {
        db.userDao.getUser()
    }

    // Removes stored teams, truncated users and users, then drops the cache
    override suspend fun deleteAll() {
        withContext(executionContext) {
            db.teamDao.deleteAll()
            db.truncatedUserDao.deleteAll()
            db.userDao.deleteAllUsers()
            cachedTeams.clear()
        }
    }

    /**
     * A null teamId is stored as an empty string.
     */
    fun Activity.toActivityEntity(): ActivityEntity {
        return ActivityEntity(
            activityType = activityType,
            startDate = startDate,
            endDate = endDate,
            energy = energy,
            workoutPhotoUrl = workoutPhotoUrl,
            automaticUpload = automaticUpload,
            activityUser = user,
            teamId = teamId ?: ""
        )
    }

    /**
     * The team id is stored as challengeId, which is the key getAllTeams later uses to read these
     * settings back. Start and end strings are parsed only when present; a null stays null.
     */
    fun ChallengeSettings.toChallengeSettingsEntity(teamId: String): ChallengeSettingsEntity {
        return ChallengeSettingsEntity(
            challengeId = teamId,
            startDateTime = startDate?.let { IsoDateTimeConverter.parseDateTime(it) },
            endDateTime = endDate?.let { IsoDateTimeConverter.parseDateTime(it) },
            durationInDays = durationInDays,
            isInfiniteChallenge = isInfiniteChallenge,
            target = target,
            showAllTimeHigh = showAllTimeHigh,
            autoStartChallenge = autoStartChallenge,
            isRepChallenge = isRepChallenge,
            isFundraiserEvent = isFundraiserEvent,
            fundraiserUrl = fundraiserUrl,
            fundraiserTotalRaised = fundraiserTotalRaised,
            fundraiserTarget = fundraiserTarget
        )
    }

    /**
     * The description and mostRecentChallengeId are both taken from the most recent challenge. A
     * team without one gets a null description and an empty id.
     */
    fun TeamResponse.toTeamEntity(): TeamEntity {
        return TeamEntity(
            teamId = id,
            name = name,
            description = mostRecentChallenge?.description,
            admin = admin,
            members = members,
            challenges = challenges,
            code = code,
            conceded = conceded,
            personal = personal,
            creationDate = creationDate,
            mostRecentChallengeId = mostRecentChallenge?.id ?: "",
            autoStartChallengeId = autoStartChallengeId
        )
    }

    /**
     * Null names and a null image URL become empty strings, while the manual fields are copied
     * unchanged.
     */
    fun TruncatedUser.toTruncatedUserEntity(): TruncatedUserEntity {
        return TruncatedUserEntity(
            userId = uid,
            lastName = lastName ?: "",
            imageUrl = imageURL ?: "",
            name = name ?: "",
            averageCalories = averageCalories,
            firstName = firstName ?: "",
            manualFirstName = manualFirstName,
            manualLastName = manualLastName,
            manualName = manualName,
            manualEmail = manualEmail,
            manualPhotoUrl = manualPhotoUrl
        )
    }

    /**
     * Writes admins, members, challenges, activities and settings in that order, one call per
     * table.
     */
    private suspend fun insertTeamEntities(insertionHelper: TeamEntityInsertionHelper) {
        withContext(executionContext) {
            db.truncatedUserDao.insertAll(insertionHelper.admins)
            db.truncatedUserDao.insertAll(insertionHelper.members)
            db.challengeDao.insertAll(insertionHelper.mostRecentChallenge)
            db.activityDao.insertAll(insertionHelper.activities)
            db.challengeSettingsDao.insertAll(insertionHelper.challengeSettings)
        }
    }

    /**
     * Builds everything in one pass over the teams. A team lacking admin details, member details,
     * a recent challenge or settings simply adds nothing to that list. For example, two teams
     * where only the first has a challenge with three activities yield 2 teams, 1 challenge and 3
     * activities. A person who belongs to two teams appears twice in members.
     */
    private fun buildTeamEntities(teamResponse: List<TeamResponse>): TeamEntityInsertionHelper {
        val teams = mutableListOf<TeamEntity>()
        val admins = mutableListOf<TruncatedUserEntity>()
        val challenges = mutableListOf<ChallengeEntity>()
        val members = mutableListOf<TruncatedUserEntity>()
        val activities = mutableListOf<ActivityEntity>()
        val challengeSettings = mutableListOf<ChallengeSettingsEntity>()

        teamResponse.forEach { team ->
            team.adminDetails?.toTruncatedUserEntity()?.let(admins::add)
            members.addAll(team.memberDetails?.map { it.toTruncatedUserEntity() } ?: emptyList())

            teams.add(team.toTeamEntity())

            team.mostRecentChallenge?.let { challenge ->
                challenges.add(with(ChallengeMapper) { challenge.toChallengeEntity(team.id) })
                activities.addAll(challenge.activityDetails.map { it.toActivityEntity() })
            }

            team.challengeSettings?.toChallengeSettingsEntity(team.id)?.let(challengeSettings::add)
        }

        return TeamEntityInsertionHelper(
            teamEntity = teams,
            admins = admins,
            members = members,
            mostRecentChallenge = challenges,
            activities = activities,
            challengeSettings = challengeSettings
        )
    }

    /**
     * Groups the per-table lists so that insertTeamEntities can write each table with a single
     * call.
     */
    data class TeamEntityInsertionHelper(
        val teamEntity: List<TeamEntity>,
        val admins: List<TruncatedUserEntity>,
        val members: List<TruncatedUserEntity>,
        val mostRecentChallenge: List<ChallengeEntity>,
        val activities: List<ActivityEntity>,
        val challengeSettings: List<ChallengeSettingsEntity>
    )
}
