/*
 * Runs one end-to-end scenario against BackendServer through the app's own OkHttp client. Each
 * call returns the status and the reply's "data" or "error" object. The steps run in order: two
 * users register, one creates a team with a challenge, the other joins, both log workouts, and
 * then stats, the challenge and the team report are read. channels captures the members the server
 * hands to teamChannelHook when the team changes.
 */
package app.soltatia.backend

import app.network.RetrofitProvider
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.CreateTeamRequest
import app.soltatia.domain.LifetimeStats
import com.squareup.moshi.Moshi
import java.time.Instant
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class BackendServerTest {
    private val moshi = Moshi.Builder().build()
    private val server = BackendServer().start()
    private val channels = mutableMapOf<String, List<String>>()

    @After
    fun stop() = server.stop()

    /** The app's own client, with the bearer header that AuthInterceptor adds, or none. */
    private fun client(token: String?): OkHttpClient = RetrofitProvider.createHttpClient(listOfNotNull(token?.let {
        Interceptor { chain -> chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $it").build()) }
    }))

    private fun call(token: String?, method: String, path: String, body: String? = null): Pair<Int, Any?> {
        // GET gets no body, while any other method sends the given body or an empty JSON-typed
        // body.
        val request = Request.Builder().url(server.url + path).method(method, (body ?: "").takeIf { method != "GET" }?.toRequestBody("application/json".toMediaType())).build()
        client(token).newCall(request).execute().use { response ->
            val json = moshi.adapter(Any::class.java).fromJson(response.body!!.string()) as Map<*, *>
            // Successful replies are read from "data" and failures from "error". A reply with
            // neither gives null.
            return response.code to (json["data"] ?: json["error"])
        }
    }

    /**
     * Fails the test unless the status is 200, then casts the payload to a map.
     */
    private fun data(token: String, method: String, path: String, body: String? = null): Map<*, *> =
        call(token, method, path, body).also { assertEquals(200, it.first) }.second as Map<*, *>

    @Test
    fun twoUsersShareATeamChallengeAndTheirStats() {
        server.teamChannelHook = TeamChannelHook { teamId, _, members -> channels[teamId] = members }
        data("alice", "POST", "user", """{"uid":"alice","firstName":"Alice"}""")
        data("bob", "POST", "user", """{"uid":"bob","firstName":"Bob"}""")
        val now = Instant.now()
        // The start is set one hour before now, so a workout that starts now falls inside the
        // seven-day window.
        val settings = ChallengeSettings(durationInDays = 7, startDate = now.minusSeconds(3600).toString(), endDate = now.plusSeconds(7 * 86400).toString(),
            isInfiniteChallenge = false, target = 500.0, showAllTimeHigh = false, autoStartChallenge = false, isFundraiserEvent = false, fundraiserType = "NONE")
        val team = data("alice", "POST", "team/withChallengeSettings", moshi.adapter(CreateTeamRequest::class.java).toJson(CreateTeamRequest("Hill", settings)))
        val teamId = team["_id"] as String
        val challengeId = data("alice", "POST", "team/$teamId/challengeFromSettings")["_id"]

        // The join reply lists the members in join order, and the hook saw the same list.
        assertEquals(listOf("alice", "bob"), data("bob", "POST", "team/join", """{"code":"${team["code"]}"}""")["members"])
        assertEquals(listOf("alice", "bob"), channels[teamId])

        val workout = """{"activityType":"Running","startDate":"$now","endDate":"${now.plusSeconds(1800)}","energy":300.0}"""
        assertEquals(200, call("bob", "POST", "activity/teams", """{"activityList":[$workout],"teamList":["$teamId"]}""").first)
        val challenge = data("bob", "GET", "challenge/$challengeId")
        // Only Bob's 300 kcal is counted so far, so he leads the board.
        assertEquals(300.0, challenge["totalEnergy"])
        assertEquals("bob", ((challenge["leaderBoard"] as List<*>)[0] as Map<*, *>).let { (it["user"] as Map<*, *>)["uid"] })

        val stats = moshi.adapter(LifetimeStats::class.java).fromJsonValue(data("bob", "GET", "user/lifetime-stats"))!!
        // The 30-minute workout equals 1800 s, which is 1_800_000 in the duration field. The
        // energy is 300.0 and the type is Running.
        assertEquals(LifetimeStats(300.0, "Running", 300, 1_800_000, 0, 1), stats)

        // Alice's workout reaches the target: the challenge completes and its report counts both.
        call("alice", "POST", "activity/teams", """{"activityList":[${workout.replace("300.0", "250.0")}],"teamList":["$teamId"]}""")
        val report = data("alice", "GET", "team/$teamId/report")
        assertEquals(true, (report["mostRecentCompletedChallenge"] as Map<*, *>)["completed"])
        // The workouts total 300 + 250 = 550 against a target of 500, which gives 1.1.
        assertEquals(1.1, report["percentageCompleted"])

        // An unknown join code is answered with 404.
        assertEquals(404, call("bob", "POST", "team/join", """{"code":"NOSUCH"}""").first)
        assertEquals(401, call(null, "GET", "user/teams").first)
    }
}
