/*
 * Replacement for the app's REST backend (its own server can't be had here): the in-memory state
 * and the rules behind the endpoints that BackendServer serves. Users, teams with join codes,
 * challenges and their settings, activities, stats computed from the activities, photos, posts,
 * habits, message tokens and corporate domains. Answers are plain Maps and Lists written as the
 * JSON that the app's Moshi adapters in app.soltatia.domain read. Not thread-safe by itself:
 * BackendServer calls it under one lock.
 */
package app.soltatia.backend

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Base64
import java.util.UUID
import com.squareup.moshi.Moshi

/** An answer with an HTTP error status; the body is `{"error": {"message": ...}}`, which safeApiCall reads. */
class BackendError(val status: Int, message: String) : Exception(message)

/** Called when a team's members change (created, joined, left, member removed); the chat replacement fills it. */
fun interface TeamChannelHook {
    fun onTeamMembersChanged(teamId: String, teamName: String, memberUids: List<String>)
}

internal typealias Json = MutableMap<String, Any?>

internal class TeamRec(val id: String, var name: String, var admin: String, val code: String, var settings: Json) {
    val creationDate = iso(Instant.now())
    val members = mutableListOf<String>()
    val challenges = mutableListOf<String>()
    var conceded = false
    var autoStartChallengeId: String? = null
}

internal class ChallengeRec(val id: String, val teamId: String, val fields: Json)

internal class ActivityRec(val id: String, val user: String, val fields: Json, val challengeIds: MutableList<String>)

internal class PostRec(val id: String, val author: String, var fields: Json, val createdAt: String) {
    var updatedAt = createdAt
    val readBy = linkedSetOf(author)
}

internal class HabitRec(val id: String, val user: String, var name: String, var target: Int, val createdAt: Instant, val rank: Int) {
    val weeks = sortedMapOf<LocalDate, WeekRec>()
}

internal class WeekRec(val id: String) {
    val days = sortedMapOf<Int, String>()
    val positions = mutableListOf<Int>()
}

internal fun iso(instant: Instant): String = instant.truncatedTo(ChronoUnit.MILLIS).toString()

internal fun parseTime(text: String?): Instant? {
    if (text.isNullOrBlank()) return null
    return runCatching { OffsetDateTime.parse(text, DateTimeFormatter.ISO_DATE_TIME).toInstant() }
        .recoverCatching { LocalDateTime.parse(text, DateTimeFormatter.ISO_DATE_TIME).toInstant(ZoneOffset.UTC) }
        .recoverCatching { LocalDate.parse(text.take(10)).atStartOfDay().toInstant(ZoneOffset.UTC) }
        .getOrNull()
}

internal fun Map<String, Any?>.str(key: String) = this[key] as? String
internal fun Map<String, Any?>.num(key: String) = (this[key] as? Number)?.toDouble()
internal fun Map<String, Any?>.flag(key: String) = this[key] as? Boolean ?: false

private fun day(instant: Instant): LocalDate = instant.atOffset(ZoneOffset.UTC).toLocalDate()
private fun startOf(date: LocalDate): Instant = date.atStartOfDay().toInstant(ZoneOffset.UTC)
private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"

private fun newId() = UUID.randomUUID().toString().replace("-", "").take(24)

/** Longest run of consecutive days, and the run that ends on the last day given. */
private fun streaks(days: Collection<LocalDate>): Pair<Int, Int> {
    var best = 0
    var run = 0
    var previous: LocalDate? = null
    for (d in days.toSortedSet()) {
        run = if (previous != null && previous.plusDays(1) == d) run + 1 else 1
        best = maxOf(best, run)
        previous = d
    }
    return best to run
}

private fun <T> mode(values: List<T?>): T? = values.filterNotNull().groupingBy { it }.eachCount().maxByOrNull { it.value }?.key

internal class BackendState(private val corporateDomains: Map<String, Int>) {
    var teamChannelHook: TeamChannelHook? = null
    private val sessions = mutableMapOf<String, String>()
    private val users = mutableMapOf<String, Json>()
    private val photos = mutableMapOf<String, MutableList<Json>>()
    private val unprocessed = mutableMapOf<String, MutableList<Json>>()
    private val teams = linkedMapOf<String, TeamRec>()
    private val challenges = mutableMapOf<String, ChallengeRec>()
    private val activities = linkedMapOf<String, ActivityRec>()
    private val posts = linkedMapOf<String, PostRec>()
    private val habits = linkedMapOf<String, HabitRec>()
    val media = mutableMapOf<String, Pair<String, ByteArray>>()
    private val startedAt = iso(Instant.now())
    // java.util.Random: kotlin.random probes android.os.Build, which fails outside a Robolectric sandbox.
    private val random = java.util.Random()

    fun uidFor(token: String) = sessions[token] ?: claims(token)["user_id"] as? String ?: token

    /** The claims of a Firebase ID token (a JWT: header.claims.signature, each part base64url); none for another token. */
    @Suppress("UNCHECKED_CAST")
    private fun claims(token: String): Map<String, Any?> = runCatching {
        Moshi.Builder().build().adapter(Map::class.java).fromJson(String(Base64.getUrlDecoder().decode(token.split('.')[1]))) as Map<String, Any?>
    }.getOrNull().orEmpty()

    // ---------- users ----------

    private fun userRec(uid: String) = users[uid] ?: throw BackendError(404, "User not found")

    private fun userActivities(uid: String) = activities.values.filter { it.user == uid }

    private fun averageCalories(uid: String): Double? =
        userActivities(uid).map { it.fields.num("energy") ?: 0.0 }.takeIf { it.isNotEmpty() }?.average()

    fun userJson(uid: String): Json = LinkedHashMap(userRec(uid)).apply {
        put("activities", userActivities(uid).map { it.id })
        put("averageCalories", averageCalories(uid))
    }

    fun truncated(uid: String): Json {
        val user = users[uid] ?: mapOf("uid" to uid)
        val keys = listOf("uid", "firstName", "name", "lastName", "imageURL", "manualFirstName", "manualLastName",
            "manualName", "manualPhotoUrl", "email", "manualEmail")
        return keys.associateWithTo(LinkedHashMap<String, Any?>()) { user[it] }.apply { put("averageCalories", averageCalories(uid)) }
    }

    /**
     * POST user: signs the token's user in, creating the record on the first call with the token's email and name
     * (its first word the first name, the rest the last name); a user with names but no name is named by them.
     */
    fun signIn(token: String, body: Json): Json {
        val uid = body.str("uid")?.takeIf { it.isNotBlank() } ?: uidFor(token)
        sessions[token] = uid
        val user = users.getOrPut(uid) {
            val claims = claims(token)
            val name = (claims["name"] as? String)?.trim()
            linkedMapOf("uid" to uid, "creationDate" to iso(Instant.now()), "firebaseMessageTokenList" to mutableListOf<String>(),
                "isEmailVerified" to false, "email" to claims["email"], "name" to name,
                "firstName" to name?.substringBefore(' '), "lastName" to name?.substringAfter(' ', "")?.trim())
        }
        listOf("firstName", "name", "lastName", "imageURL", "email").forEach { key -> body[key]?.let { user[key] = it } }
        body.forEach { (key, value) -> if (value != null && user[key] == null) user[key] = value }
        if (user.str("name").isNullOrBlank()) {
            user["name"] = listOfNotNull(user.str("firstName"), user.str("lastName")).joinToString(" ").trim().ifEmpty { null }
        }
        nameByOwnNames(user)
        return userJson(uid)
    }

    /** PUT user/manual/profile: the profile fields the user may edit; account and corporate state stay. */
    fun updateProfile(uid: String, body: Json): Json {
        val user = userRec(uid)
        val kept = setOf("uid", "email", "creationDate", "activities", "averageCalories", "isEmailVerified", "subscription",
            "corporate", "corporateEmail", "isCorporate", "isCorporateEmailVerified", "isCorporateSubActive",
            "corporateSubStartDate", "corporateEmailLastVerifiedDate", "firebaseMessageTokenList")
        body.forEach { (key, value) -> if (key !in kept && value != null) user[key] = value }
        nameByOwnNames(user)
        return userJson(uid)
    }

    /** A user whose own first or last name is set is named by them, first and last joined. */
    private fun nameByOwnNames(user: Json) = listOfNotNull(user.str("manualFirstName"), user.str("manualLastName"))
        .joinToString(" ").trim().ifEmpty { null }?.let { user["name"] = it; user["manualName"] = it }

    fun setEmailVerified(uid: String, verified: Boolean) {
        userRec(uid)["isEmailVerified"] = verified
    }

    @Suppress("UNCHECKED_CAST")
    fun messageToken(uid: String, token: String, add: Boolean): Boolean {
        val user = userRec(uid)
        val tokens = (user["firebaseMessageTokenList"] as? List<String>).orEmpty().toMutableList()
        val changed = if (add) !tokens.contains(token) && tokens.add(token) else tokens.remove(token)
        user["firebaseMessageTokenList"] = tokens
        return changed
    }

    fun addPhoto(uid: String, url: String): Json {
        userRec(uid)
        val photo: Json = linkedMapOf("createdAt" to iso(Instant.now()), "photoUrl" to url)
        photos.getOrPut(uid) { mutableListOf() }.add(photo)
        return photo
    }

    /** The user's photos, posted ones and workout photos, newest first, one page (pages from 1). */
    fun photosPage(uid: String, pageSize: Int, page: Int): List<Json> {
        val workoutPhotos = userActivities(uid).mapNotNull { a ->
            a.fields.str("workoutPhotoUrl")?.let { linkedMapOf<String, Any?>("createdAt" to a.fields.str("startDate"), "photoUrl" to it) }
        }
        val all = (photos[uid].orEmpty() + workoutPhotos).sortedByDescending { parseTime(it.str("createdAt")) ?: Instant.EPOCH }
        return all.drop((page - 1).coerceAtLeast(0) * pageSize).take(pageSize)
    }

    // ---------- corporate subscription ----------

    private fun corporateDomain(email: String): String {
        val domain = email.substringAfter('@', "").lowercase()
        if (domain !in corporateDomains) throw BackendError(406, "Not a corporate email")
        return domain
    }

    fun verifyCorporateEmail(uid: String, email: String) {
        val user = userRec(uid)
        val domain = corporateDomain(email)
        val active = users.values.count { it !== user && it["corporate"] == domain && it.flag("isCorporateSubActive") }
        if (active >= corporateDomains.getValue(domain)) throw BackendError(412, "Maximum users reached")
        user["corporateEmail"] = email
        user["corporate"] = domain
        user["isCorporateEmailVerified"] = false
    }

    fun activateCorporate(uid: String, email: String, verified: Boolean) {
        val user = userRec(uid)
        user["corporate"] = corporateDomain(email)
        val now = iso(Instant.now())
        user.putAll(mapOf("corporateEmail" to email, "isCorporate" to true, "isCorporateSubActive" to true,
            "isCorporateEmailVerified" to verified, "corporateSubStartDate" to now, "corporateEmailLastVerifiedDate" to now))
    }

    fun removeCorporate(uid: String) {
        userRec(uid).putAll(mapOf("isCorporate" to false, "isCorporateSubActive" to false))
    }

    // ---------- integrations ----------

    fun activeTrackers(uid: String): Json {
        val user = userRec(uid)
        return linkedMapOf("garminActive" to !user.str("garminToken").isNullOrEmpty(),
            "fitbitActive" to !user.str("fitbitAuthorizationCode").isNullOrEmpty(), "googleFitActive" to false)
    }

    fun unauthorize(uid: String, keys: List<String>) {
        val user = userRec(uid)
        keys.forEach { user.remove(it) }
    }

    /** integrations/cache: workouts from a wearable wait here until activity/sync logs them. */
    @Suppress("UNCHECKED_CAST")
    fun cacheActivities(uid: String, body: Json) {
        val waiting = unprocessed.getOrPut(uid) { mutableListOf() }
        val seen = (waiting + userActivities(uid).map { it.fields }).map { it.str("startDate") to it.str("activityType") }.toSet()
        (body["activityList"] as? List<Json>).orEmpty()
            .filter { (it.str("startDate") to it.str("activityType")) !in seen }
            .forEach { waiting.add(LinkedHashMap(it).apply { put("automaticUpload", true); put("activitySource", body.str("activitySource")) }) }
    }

    fun unprocessedCount(uid: String): Json {
        val count = unprocessed[uid].orEmpty().size
        return linkedMapOf("unprocessed" to (count > 0), "count" to count)
    }

    @Suppress("UNCHECKED_CAST")
    fun syncActivities(uid: String, body: Json) {
        val waiting = unprocessed.remove(uid).orEmpty()
        val extra = listOf("workoutPhotoUrl", "workoutMessage", "feelScale").filter { body[it] != null }.associateWith { body[it] }
        logActivities(uid, waiting.map { LinkedHashMap(it).apply { putAll(extra) } }, body["teamIds"] as? List<String> ?: emptyList())
    }

    // ---------- teams and challenges ----------

    private fun team(id: String) = teams[id] ?: throw BackendError(404, "Team not found")

    private fun challenge(id: String) = challenges[id] ?: throw BackendError(404, "Challenge not found")

    private fun requireAdmin(team: TeamRec, uid: String) {
        if (team.admin != uid) throw BackendError(403, "Only the team admin may do this")
    }

    private fun membersChanged(team: TeamRec) = teamChannelHook?.onTeamMembersChanged(team.id, team.name, team.members.toList())

    fun teamJson(team: TeamRec): Json = linkedMapOf(
        "_id" to team.id, "name" to team.name, "admin" to team.admin, "adminDetails" to truncated(team.admin),
        "members" to team.members.toList(), "memberDetails" to team.members.map { truncated(it) },
        "challenges" to team.challenges.toList(), "code" to team.code, "conceded" to team.conceded, "personal" to false,
        "creationDate" to team.creationDate, "mostRecentChallenge" to team.challenges.lastOrNull()?.let { challengeJson(challenge(it)) },
        "challengeSettings" to team.settings, "autoStartChallengeId" to team.autoStartChallengeId,
    )

    fun teamJson(id: String) = teamJson(team(id))

    fun userTeams(uid: String) = teams.values.filter { uid in it.members && !it.conceded }.map { teamJson(it) }

    fun createTeam(uid: String, name: String, settings: Json): Json {
        userRec(uid)
        var code: String
        do {
            // challenges: five characters, one for each field of the join screen
            code = (1..5).map { CODE_CHARS[random.nextInt(CODE_CHARS.length)] }.joinToString("")
        } while (teams.values.any { it.code == code })
        val team = TeamRec(newId(), name, uid, code, settings)
        team.members.add(uid)
        teams[team.id] = team
        membersChanged(team)
        return teamJson(team)
    }

    fun joinTeam(uid: String, code: String): Json {
        userRec(uid)
        val team = teams.values.firstOrNull { it.code.equals(code.trim(), ignoreCase = true) && !it.conceded }
            ?: throw BackendError(404, "No team with this code")
        if (uid !in team.members) {
            team.members.add(uid)
            membersChanged(team)
        }
        return teamJson(team)
    }

    /** Leaving passes the admin role to the next member; the last member out leaves the team conceded. */
    fun leaveTeam(uid: String, teamId: String): Json {
        val team = team(teamId)
        if (!team.members.remove(uid)) throw BackendError(403, "Not a member of this team")
        if (team.admin == uid) team.members.firstOrNull()?.let { team.admin = it }
        membersChanged(team)
        return if (team.members.isEmpty()) concede(team.admin, teamId) else teamJson(team)
    }

    fun removeMember(uid: String, teamId: String, memberUid: String) {
        val team = team(teamId)
        requireAdmin(team, uid)
        if (memberUid == uid || !team.members.remove(memberUid)) throw BackendError(404, "Not a member of this team")
        membersChanged(team)
    }

    fun concede(uid: String, teamId: String): Json {
        val team = team(teamId)
        requireAdmin(team, uid)
        team.conceded = true
        team.challenges.lastOrNull()?.let { challenge(it) }?.takeIf { !it.fields.flag("completed") }?.let { complete(it, Instant.now()) }
        team.autoStartChallengeId = null
        return teamJson(team)
    }

    fun updateTeam(uid: String, teamId: String, name: String, settings: Json): Json {
        val team = team(teamId)
        requireAdmin(team, uid)
        team.name = name
        team.settings = settings
        val last = team.challenges.lastOrNull()?.let { challenge(it) }?.also { refresh(it) }
        team.autoStartChallengeId = last?.id?.takeIf { settings.flag("autoStartChallenge") && last.fields.flag("completed") }
        return teamJson(team)
    }

    private val challengeKeys = listOf("target", "description", "isInfiniteChallenge", "showAllTimeHigh", "isRepChallenge",
        "isFundraiserEvent", "fundraiserUrl", "fundraiserTotalRaised", "fundraiserTarget")

    /** A new challenge from the team's settings; the successive one starts now and lasts as long. */
    fun beginChallenge(uid: String, teamId: String, successive: Boolean): Json {
        val team = team(teamId)
        requireAdmin(team, uid)
        if (successive && team.autoStartChallengeId == null) throw BackendError(409, "No challenge to follow")
        team.challenges.lastOrNull()?.let { challenge(it) }?.also { refresh(it) }
            ?.takeIf { !it.fields.flag("completed") && !successive }?.let {
                // challenges: one that has not started yet gives way to the new one (the ready summary's settings)
                if (parseTime(it.fields.str("startDate"))?.isAfter(Instant.now()) != true) throw BackendError(409, "A challenge is already running")
                team.challenges.remove(it.id); challenges.remove(it.id)
            }
        val settings = team.settings
        val settingsStart = parseTime(settings.str("startDate"))
        val settingsEnd = parseTime(settings.str("endDate"))
        val length = if (settingsStart != null && settingsEnd != null) Duration.between(settingsStart, settingsEnd)
        else Duration.ofDays((settings.num("durationInDays") ?: 7.0).toLong())
        val start = if (successive) Instant.now() else settingsStart ?: Instant.now()
        val end = if (successive) start.plus(length) else settingsEnd ?: start.plus(length)
        val fields: Json = challengeKeys.associateWithTo(linkedMapOf()) { settings[it] }
        fields.putAll(mapOf("startDate" to iso(start), "endDate" to iso(end), "completed" to false))
        val challenge = ChallengeRec(newId(), team.id, fields)
        challenges[challenge.id] = challenge
        team.challenges.add(challenge.id)
        team.autoStartChallengeId = null
        return challengeJson(challenge)
    }

    fun challengeJson(id: String) = challengeJson(challenge(id))

    fun updateChallenge(uid: String, id: String, body: Json): Json {
        val challenge = challenge(id)
        requireAdmin(team(challenge.teamId), uid)
        (challengeKeys + listOf("startDate", "endDate")).forEach { key -> body[key]?.let { challenge.fields[key] = it } }
        return challengeJson(challenge)
    }

    fun endChallenge(uid: String, id: String): Json {
        val challenge = challenge(id)
        requireAdmin(team(challenge.teamId), uid)
        if (!challenge.fields.flag("completed")) complete(challenge, Instant.now())
        return challengeJson(challenge)
    }

    private fun challengeActivities(challenge: ChallengeRec) = activities.values.filter { challenge.id in it.challengeIds }

    /** What counts toward a challenge: reps in a rep challenge, else calories. */
    private fun value(challenge: ChallengeRec, activity: ActivityRec) =
        (if (challenge.fields.flag("isRepChallenge")) activity.fields.num("reps") else activity.fields.num("energy")) ?: 0.0

    private fun progress(challenge: ChallengeRec) = challengeActivities(challenge).sumOf { value(challenge, it) }

    private fun isOngoing(challenge: ChallengeRec): Boolean {
        refresh(challenge)
        val start = parseTime(challenge.fields.str("startDate")) ?: Instant.EPOCH
        return !challenge.fields.flag("completed") && !start.isAfter(Instant.now())
    }

    /** A challenge completes when its target is reached or its end date passes. */
    private fun refresh(challenge: ChallengeRec) {
        if (challenge.fields.flag("completed")) return
        val target = challenge.fields.num("target") ?: 0.0
        val end = parseTime(challenge.fields.str("endDate")) ?: return
        when {
            !challenge.fields.flag("isInfiniteChallenge") && target > 0 && progress(challenge) >= target -> complete(challenge, Instant.now())
            end.isBefore(Instant.now()) -> complete(challenge, end)
        }
    }

    private fun complete(challenge: ChallengeRec, at: Instant) {
        val start = parseTime(challenge.fields.str("startDate")) ?: at
        // Ending a challenge ends it then: its end date is the day it ended.
        challenge.fields.putAll(mapOf("completed" to true, "completedDate" to iso(at), "endDate" to iso(at),
            "actualCompletionDays" to maxOf(1L, ChronoUnit.DAYS.between(day(start), day(at)) + 1).toInt()))
        val team = teams[challenge.teamId] ?: return
        if (team.settings.flag("autoStartChallenge") && !team.conceded) team.autoStartChallengeId = challenge.id
    }

    private fun leaderBoard(challenge: ChallengeRec): List<Json> {
        val acts = challengeActivities(challenge)
        val uids = (team(challenge.teamId).members + acts.map { it.user }).distinct()
        return uids.map { uid ->
            val own = acts.filter { it.user == uid }
            linkedMapOf<String, Any?>("totalEnergy" to own.sumOf { value(challenge, it) }, "totalActivities" to own.size.toLong(), "user" to truncated(uid))
        }.sortedByDescending { it.num("totalEnergy") }
    }

    fun challengeJson(challenge: ChallengeRec): Json {
        refresh(challenge)
        val acts = challengeActivities(challenge)
        val (maxStreak, lastRun) = streaks(acts.mapNotNull { parseTime(it.fields.str("startDate"))?.let(::day) })
        val lastDay = acts.mapNotNull { parseTime(it.fields.str("startDate"))?.let(::day) }.maxOrNull()
        val end = parseTime(challenge.fields.str("completedDate")) ?: Instant.now()
        val teamStreak = if (lastDay != null && !lastDay.isBefore(day(end).minusDays(1))) lastRun else 0
        val allTimeHigh = team(challenge.teamId).challenges.mapNotNull { challenges[it] }.maxOfOrNull { progress(it) } ?: 0.0
        return LinkedHashMap(challenge.fields).apply {
            putAll(mapOf("_id" to challenge.id, "started" to !(parseTime(challenge.fields.str("startDate")) ?: Instant.EPOCH).isAfter(Instant.now()),
                "totalEnergy" to acts.sumOf { it.fields.num("energy") ?: 0.0 }, "totalReps" to acts.sumOf { it.fields.num("reps") ?: 0.0 },
                "teamStreak" to teamStreak, "maxStreak" to maxStreak, "activities" to acts.map { it.id },
                "activityDetails" to acts.map { activityJson(it) }, "allTimeHigh" to allTimeHigh.toLong(), "leaderBoard" to leaderBoard(challenge)))
        }
    }

    // ---------- activities ----------

    fun activityJson(activity: ActivityRec): Json = LinkedHashMap(activity.fields).apply {
        put("_id", activity.id)
        put("user", activity.user)
        put("teamId", activity.challengeIds.firstOrNull()?.let { challenges[it]?.teamId })
        put("challengesMetadataList", activity.challengeIds.mapNotNull { challenges[it] }.map { c ->
            linkedMapOf<String, Any?>("_id" to c.id, "completed" to c.fields.flag("completed"), "teamName" to team(c.teamId).name, "teamId" to c.teamId)
        })
    }

    /** Each activity counts toward the ongoing challenge of every given team the user is in. */
    fun logActivities(uid: String, list: List<Json>, teamIds: List<String>): List<Json> {
        userRec(uid)
        val ongoing = teamIds.mapNotNull { teams[it] }.filter { uid in it.members }
            .mapNotNull { t -> t.challenges.lastOrNull()?.let { challenge(it) }?.takeIf { isOngoing(it) } }
        val saved = list.map { fields ->
            val activity = ActivityRec(newId(), uid, LinkedHashMap(fields), ongoing.map { it.id }.toMutableList())
            listOf("_id", "user", "teamId", "challengesMetadataList").forEach { activity.fields.remove(it) }
            // Times are kept as instants (UTC, with their zone), as a date field of the server's store.
            listOf("startDate", "endDate").forEach { key -> parseTime(activity.fields.str(key))?.let { activity.fields[key] = iso(it) } }
            activities[activity.id] = activity
            activity
        }
        ongoing.forEach { refresh(it) }
        return saved.map { activityJson(it) }
    }

    fun activitiesPage(uid: String, pageSize: Int, page: Int) = userActivities(uid)
        .sortedByDescending { parseTime(it.fields.str("startDate")) ?: Instant.EPOCH }
        .drop((page - 1).coerceAtLeast(0) * pageSize).take(pageSize).map { activityJson(it) }

    /** Re-assigns a workout to the given challenges of the user's teams; an empty list takes it out of all, deleting it. */
    fun reassignActivity(uid: String, id: String, challengeIds: List<String>) {
        val activity = activities[id]?.takeIf { it.user == uid } ?: throw BackendError(404, "Activity not found")
        val targets = challengeIds.map { challenge(it) }
        if (targets.any { uid !in team(it.teamId).members }) throw BackendError(403, "Not a member of this team")
        activity.challengeIds.clear()
        activity.challengeIds.addAll(targets.map { it.id })
        // A workout taken out of every challenge is deleted: the stats count it no more.
        if (targets.isEmpty()) activities.remove(id)
        targets.forEach { refresh(it) }
    }

    // ---------- stats ----------

    private fun duration(activity: ActivityRec): Long {
        val start = parseTime(activity.fields.str("startDate")) ?: return 0
        val end = parseTime(activity.fields.str("endDate")) ?: return 0
        return Duration.between(start, end).toMillis().coerceAtLeast(0)
    }

    private fun activityDay(activity: ActivityRec) = parseTime(activity.fields.str("startDate"))?.let(::day)

    private fun reachedTarget(challenge: ChallengeRec) = challenge.fields.flag("completed") &&
        !challenge.fields.flag("isInfiniteChallenge") && progress(challenge) >= (challenge.fields.num("target") ?: 0.0)

    private fun userChallenges(uid: String) = challenges.values.filter { c ->
        uid in (teams[c.teamId]?.members ?: emptyList<String>()) || challengeActivities(c).any { it.user == uid }
    }.onEach { refresh(it) }

    fun lifetimeStats(uid: String): Json {
        userRec(uid)
        val acts = userActivities(uid)
        val energy = acts.sumOf { it.fields.num("energy") ?: 0.0 }
        return linkedMapOf("averageCalories" to averageCalories(uid), "favoriteWorkout" to mode(acts.map { it.fields.str("activityType") }),
            "totalCalories" to energy.toLong(), "totalDuration" to acts.sumOf { duration(it) },
            "totalSummits" to userChallenges(uid).count { reachedTarget(it) }.toLong(), "totalWorkouts" to acts.size.toLong())
    }

    /** Weekly (Monday to Sunday, a point a day), monthly (a point a day) or yearly (a point a month) stats, in UTC. */
    fun periodStats(uid: String, period: String): Json {
        userRec(uid)
        val today = LocalDate.now(ZoneOffset.UTC)
        val (from, to) = when (period) {
            "weekly" -> today.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY)).let { it to it.plusDays(6) }
            "monthly" -> today.withDayOfMonth(1) to today.with(TemporalAdjusters.lastDayOfMonth())
            else -> today.withDayOfYear(1) to today.with(TemporalAdjusters.lastDayOfYear())
        }
        val acts = userActivities(uid).filter { a -> activityDay(a)?.let { !it.isBefore(from) && !it.isAfter(to) } ?: false }
        val byDay = acts.groupBy { activityDay(it)!! }
        fun point(list: List<ActivityRec>, date: LocalDate, withDay: Boolean): Json = linkedMapOf(
            "day" to (if (withDay) date.dayOfMonth else null), "month" to date.monthValue, "year" to date.year,
            "totalDuration" to list.sumOf { duration(it) }, "totalEnergy" to list.sumOf { it.fields.num("energy") ?: 0.0 },
            "totalWorkouts" to list.size.toLong())
        val graph = if (period == "yearly") (1..12).map { m -> point(acts.filter { activityDay(it)!!.monthValue == m }, from.withMonth(m), false) }
        else generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { point(byDay[it].orEmpty(), it, true) }.toList()
        val topped = userChallenges(uid).filter { c ->
            val ended = parseTime(c.fields.str("completedDate"))?.let(::day)
            c.fields.flag("completed") && ended != null && !ended.isBefore(from) && !ended.isAfter(to)
        }.count { c -> leaderBoard(c).firstOrNull()?.let { (it["user"] as Map<*, *>)["uid"] == uid && (it.num("totalEnergy") ?: 0.0) > 0 } == true }
        return linkedMapOf(
            "biggestCalorieInDay" to byDay.values.maxOfOrNull { l -> l.sumOf { it.fields.num("energy") ?: 0.0 } },
            "startDate" to iso(startOf(from)), "endDate" to iso(startOf(to.plusDays(1)).minusMillis(1)),
            "favoriteFeelScale" to mode(acts.map { it.fields.num("feelScale")?.toInt() }), "favoriteWorkout" to mode(acts.map { it.fields.str("activityType") }),
            "graphData" to graph, "longestMaxStreak" to streaks(byDay.keys).first.toLong(), "longestWorkout" to acts.maxOfOrNull { duration(it) },
            "totalDuration" to acts.sumOf { duration(it) }, "totalEnergy" to acts.sumOf { it.fields.num("energy") ?: 0.0 },
            "totalTopOfLeaderBoard" to topped.toLong(), "totalWorkouts" to acts.size.toLong())
    }

    // ---------- reports ----------

    private fun usersWithTop(totals: Map<String, Double>): Json {
        val top = totals.values.maxOrNull() ?: 0.0
        return linkedMapOf("totalEnergy" to top, "user" to totals.filter { it.value == top && top > 0 }.keys.map { truncated(it) })
    }

    /** The report of one completed challenge, as the challenge summary screen reads it for the viewer. */
    private fun report(challenge: ChallengeRec, viewer: String): Json {
        val team = team(challenge.teamId)
        val acts = challengeActivities(challenge)
        val board = leaderBoard(challenge)
        val totals = board.associate { (it["user"] as Map<*, *>)["uid"] as String to it.num("totalEnergy")!! }
        val sum = totals.values.sum()
        val start = day(parseTime(challenge.fields.str("startDate")) ?: Instant.now())
        val userDay = acts.groupBy { it.user to activityDay(it)!! }.mapValues { (_, l) -> l.sumOf { value(challenge, it) } }
        val teamDay = acts.groupBy { activityDay(it)!! }.mapValues { (_, l) -> l.sumOf { value(challenge, it) } }
        val daysPerUser = acts.groupBy { it.user }.mapValues { (_, l) -> l.mapNotNull { activityDay(it) }.toSet().size }
        val mostDays = daysPerUser.values.maxOrNull() ?: 0
        val own = acts.filter { it.user == viewer }
        val favorite = mode(own.map { it.fields.str("activityType") })
        val target = challenge.fields.num("target") ?: 0.0
        val biggest = acts.maxOfOrNull { value(challenge, it) }
        val bestDay = teamDay.maxByOrNull { it.value }
        val ownBestDay = userDay.filterKeys { it.first == viewer }.maxByOrNull { it.value }
        return linkedMapOf(
            "mostRecentCompletedChallenge" to challengeJson(challenge),
            "percentageCompleted" to (if (target > 0) sum / target else 0.0),
            "highestCaloriesThroughoutChallenge" to usersWithTop(totals),
            "highestNoOfCaloriesOnSingleDay" to usersWithTop(userDay.entries.groupBy({ it.key.first }, { it.value }).mapValues { it.value.max() }),
            "usersWhoExercisedMostDays" to linkedMapOf("noOfDays" to mostDays, "user" to daysPerUser.filter { it.value == mostDays }.keys.map { truncated(it) }),
            "percentageContribution" to board.map { LinkedHashMap(it).apply { remove("totalActivities"); put("percentage", if (sum > 0) it.num("totalEnergy")!! / sum else 0.0) } },
            "daysContribution" to userDay.keys.map { it.second }.distinct().sorted().map { d ->
                linkedMapOf("day" to ChronoUnit.DAYS.between(start, d).toInt() + 1,
                    "users" to userDay.filterKeys { it.second == d }.map { (k, v) -> linkedMapOf("totalEnergy" to v, "user" to truncated(k.first)) })
            },
            "leaderboard" to board,
            "biggestCalorieDayOfTeam" to bestDay?.let { (d, total) ->
                linkedMapOf("totalEnergyBurntByTeamInSingleDay" to total,
                    "userWithMaximumCaloriesBurnt" to userDay.filterKeys { it.second == d }.maxByOrNull { it.value }?.let { truncated(it.key.first) })
            },
            "totalCaloriesBurntByUser" to totals[viewer],
            "favoriteWorkOutOfUser" to favorite?.let { type ->
                val ofType = own.filter { it.fields.str("activityType") == type }
                linkedMapOf("activityType" to type, "duration" to ofType.sumOf { duration(it) }, "energy" to ofType.sumOf { it.fields.num("energy") ?: 0.0 }.toLong())
            },
            "daysWorkedByUser" to (daysPerUser[viewer] ?: 0),
            "biggestWorkoutOfTeam" to biggest?.let { b -> linkedMapOf("energy" to b, "users" to acts.filter { value(challenge, it) == b }.map { it.user }.distinct().map { truncated(it) }) },
            "teamSize" to team.members.size,
            "maximumCaloriesWithinDayForUser" to ownBestDay?.let { linkedMapOf("date" to iso(startOf(it.key.second)), "totalEnergy" to it.value) },
        )
    }

    /** Reports of the team's completed challenges, newest first. */
    fun reports(uid: String, teamId: String): List<Json> {
        val team = team(teamId)
        if (uid !in team.members) throw BackendError(403, "Not a member of this team")
        return team.challenges.reversed().map { challenge(it) }.onEach { refresh(it) }
            .filter { it.fields.flag("completed") }.map { report(it, uid) }
    }

    // ---------- posts ----------

    private fun postJson(post: PostRec, viewer: String): Json = LinkedHashMap(post.fields).apply {
        put("_id", post.id)
        put("author", post.author)
        put("teams", (post.fields["teams"] as List<*>).mapNotNull { teams[it] }.map {
            linkedMapOf<String, Any?>("_id" to it.id, "name" to it.name, "isUserInTeam" to (viewer in it.members))
        })
        put("createdAt", post.createdAt)
        put("updatedAt", post.updatedAt)
        put("authorDetails", users[post.author]?.let { userJson(post.author) })
        put("readBy", post.readBy.toList())
    }

    private fun postFields(uid: String, body: Json): Json {
        val teamIds = (body["teams"] as? List<*>).orEmpty().map { it.toString() }
        if (teamIds.any { uid !in team(it).members }) throw BackendError(403, "Not a member of this team")
        return linkedMapOf("title" to (body.str("title") ?: ""), "body" to (body.str("body") ?: ""), "mediaLink" to body.str("mediaLink"),
            "teams" to teamIds, "sendNotification" to (body["sendNotification"] as? Boolean ?: true))
    }

    fun createPost(uid: String, body: Json): Json {
        userRec(uid)
        val post = PostRec(newId(), uid, postFields(uid, body), iso(Instant.now()))
        posts[post.id] = post
        return postJson(post, uid)
    }

    private fun ownPost(uid: String, id: String): PostRec {
        val post = posts[id] ?: throw BackendError(404, "Post not found")
        if (post.author != uid) throw BackendError(403, "Only the author may change a post")
        return post
    }

    fun updatePost(uid: String, id: String, body: Json): Json {
        val post = ownPost(uid, id)
        post.fields = postFields(uid, body)
        post.updatedAt = iso(Instant.now())
        return postJson(post, uid)
    }

    fun deletePost(uid: String, id: String) {
        posts.remove(ownPost(uid, id).id)
    }

    /** Posts to the given team, or to any of the user's teams; newest first. */
    fun feed(uid: String, teamId: String?, unreadOnly: Boolean): List<Json> {
        val visible = teamId?.let { listOf(team(it)) } ?: teams.values.filter { uid in it.members }
        val ids = visible.map { it.id }.toSet()
        return posts.values.reversed().filter { p -> (p.fields["teams"] as List<*>).any { it in ids } }
            .filter { !unreadOnly || uid !in it.readBy }.map { postJson(it, uid) }
    }

    fun markRead(uid: String, ids: List<String>) = ids.forEach { posts[it]?.readBy?.add(uid) }

    // ---------- habits ----------

    private fun weekStart(date: LocalDate) = date.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))

    private fun weekOf(habit: HabitRec, start: LocalDate) = habit.weeks.getOrPut(start) { WeekRec(newId()) }

    private fun summit(habit: HabitRec, week: WeekRec?) = week != null && week.days.size >= habit.target

    /** Summits are weeks whose target was met; streaks count consecutive summit weeks up to the given week. */
    private fun analytics(habit: HabitRec, start: LocalDate): Json {
        val summits = habit.weeks.filter { (s, w) -> !s.isAfter(start) && summit(habit, w) }.keys
        var best = 0
        var run = 0
        var week = weekStart(day(habit.createdAt))
        while (!week.isAfter(start)) {
            run = if (week in summits) run + 1 else 0
            best = maxOf(best, run)
            week = week.plusWeeks(1)
        }
        var current = 0
        week = if (start in summits) start else start.minusWeeks(1)
        while (week in summits) {
            current++
            week = week.minusWeeks(1)
        }
        return linkedMapOf("currentStreak" to current, "bestStreak" to best, "totalSummits" to summits.size)
    }

    private fun weekData(habit: HabitRec, start: LocalDate): Json {
        val week = weekOf(habit, start)
        val today = LocalDate.now(ZoneOffset.UTC)
        val weekInfo: Json = linkedMapOf("_id" to week.id, "target" to habit.target, "totalFilledDays" to week.days.size,
            "startDate" to iso(startOf(start)), "endDate" to iso(startOf(start.plusDays(7)).minusMillis(1)),
            "analytics" to analytics(habit, start),
            "days" to (1..7).map { d ->
                val date = start.plusDays(d - 1L)
                linkedMapOf("day" to d, "logged" to (d in week.days), "loggedDateTime" to week.days[d], "date" to iso(startOf(date)),
                    "canEdit" to !date.isAfter(today))
            })
        return linkedMapOf("_id" to habit.id, "user" to habit.user, "name" to habit.name, "target" to habit.target,
            "totalFilledDays" to week.days.size, "rank" to habit.rank, "startDate" to iso(startOf(start)),
            "createdAt" to iso(habit.createdAt), "weekInfo" to weekInfo, "positions" to week.positions.toList(),
            "currentWeekId" to weekOf(habit, weekStart(today)).id)
    }

    private fun habit(uid: String, id: String?) = habits[id]?.takeIf { it.user == uid } ?: throw BackendError(404, "Habit not found")

    /** The user's habits that exist in the week holding the given date (yyyy-MM-dd at its start). */
    fun habitWeek(uid: String, date: String): List<Json> {
        val start = weekStart(parseTime(date)?.let(::day) ?: throw BackendError(400, "Bad date"))
        return habits.values.filter { it.user == uid && !weekStart(day(it.createdAt)).isAfter(start) }.map { weekData(it, start) }
    }

    fun createHabit(uid: String, name: String, target: Int): Json {
        userRec(uid)
        val own = habits.values.count { it.user == uid }
        val habit = HabitRec(newId(), uid, name, target, Instant.now(), own % 3 + 1)
        habits[habit.id] = habit
        return weekData(habit, weekStart(LocalDate.now(ZoneOffset.UTC)))
    }

    fun updateHabit(uid: String, id: String, name: String, target: Int): Json {
        val habit = habit(uid, id)
        habit.name = name
        habit.target = target
        return weekData(habit, weekStart(LocalDate.now(ZoneOffset.UTC)))
    }

    fun deleteHabit(uid: String, id: String) {
        habits.remove(habit(uid, id).id)
    }

    /** Logs or clears one day (1 = Monday) of a habit's week; the answer holds the whole week of the user's habits. */
    fun logHabit(uid: String, body: Json): Json {
        val habit = habit(uid, body.str("habitId"))
        val day = body.num("day")?.toInt()?.takeIf { it in 1..7 } ?: throw BackendError(400, "Bad day")
        val start = habit.weeks.entries.firstOrNull { it.value.id == body.str("weekId") }?.key ?: weekStart(LocalDate.now(ZoneOffset.UTC))
        val week = weekOf(habit, start)
        if (start.plusDays(day - 1L).isAfter(LocalDate.now(ZoneOffset.UTC))) throw BackendError(400, "Day not reached yet")
        val before = summit(habit, week)
        val position = body.num("position")?.toInt()
        if (body.flag("logged")) {
            week.days[day] = iso(Instant.now())
            position?.let { if (it !in week.positions) week.positions.add(it) }
        } else {
            week.days.remove(day)
            position?.let { week.positions.remove(it) }
        }
        return linkedMapOf("isWeekAnalyticsUpdated" to (before != summit(habit, week)),
            "weekData" to habits.values.filter { it.user == uid && !weekStart(day(it.createdAt)).isAfter(start) }.map { weekData(it, start) })
    }

    fun habitSuggestions(): List<Json> = listOf(
        "FITNESS" to listOf("Walk 10,000 steps" to 5, "Stretch for 10 minutes" to 7, "Take the stairs" to 3),
        "NUTRITION" to listOf("Drink 2 litres of water" to 7, "Eat five portions of fruit and vegetables" to 5, "Cook a meal at home" to 3),
        "WELLBEING" to listOf("Meditate for 5 minutes" to 7, "Sleep 8 hours" to 5, "Read for 20 minutes" to 2),
    ).mapIndexed { c, (category, list) ->
        linkedMapOf("category" to category, "priority" to c + 1, "suggestions" to list.mapIndexed { i, (name, frequency) ->
            linkedMapOf("_id" to "$category-${i + 1}".lowercase(), "category" to category, "name" to name, "frequency" to frequency,
                "period" to "week", "priority" to i + 1, "createdAt" to startedAt, "updatedAt" to startedAt)
        })
    }

    // ---------- exercises ----------

    fun exercises(): List<Json> = listOf(
        Triple("Push-ups", "bodyweight", "reps"), Triple("Squats", "bodyweight", "reps"), Triple("Burpees", "bodyweight", "reps"),
        Triple("Dumbbell curls", "weighted", "reps"), Triple("Deadlifts", "weighted", "reps"), Triple("Leg press", "machine", "reps"),
        Triple("Lat pulldown", "machine", "reps"), Triple("Football", "sport", "minutes"), Triple("Tennis", "sport", "minutes"),
    ).mapIndexed { i, (name, type, measurement) ->
        linkedMapOf("_id" to "exercise-${i + 1}", "name" to name, "type" to type, "measurement" to measurement)
    }

    /** Rep equivalent of a set: load adds to the count (a tenth per kg lifted, a twentieth per kg of machine load); time counts ten a minute. */
    fun calculateReps(body: Json): Double {
        val reps = body.num("reps") ?: 0.0
        val minutes = (body.num("durationHours") ?: 0.0) * 60 + (body.num("durationMinutes") ?: 0.0)
        val result = when (body.str("type")?.lowercase()) {
            "weighted" -> reps * (1 + (body.num("weight") ?: 0.0) / 10)
            "machine" -> reps * (1 + (body.num("machineLoad") ?: 0.0) / 20)
            "sport" -> minutes * 10
            else -> if (reps > 0) reps else minutes * 10
        }
        return Math.round(result).toDouble()
    }
}
