/*
 * Replacement for the app's REST backend (its own server can't be had here): an HTTP server on
 * 127.0.0.1 that serves every endpoint of the nine Retrofit interfaces in
 * app.soltatia.data.remote.api, answering in the `{"data": ..., "message": ""}` envelope that
 * app.network.ApiResponseConverterFactory unwraps. The caller is the user of the
 * `Authorization: Bearer <token>` header that network.auth.AuthInterceptor adds; the rules live in
 * BackendState. Errors carry the status the app's callers check (404 for an unknown join code,
 * 406/412 for corporate emails, 401 without a token) and a `{"error": {"message": ...}}` body.
 * Uploaded media is served back from media/{id}. The start and the tests run it in-process:
 * `BackendServer().start()`, then point the app's base URL at `url`, and `stop()`.
 */
package app.soltatia.backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendServer(corporateDomains: Map<String, Int> = emptyMap()) {

    /** A request as a route sees it: the caller, the path's wildcards, the query and the JSON body. */
    private class Call(val uid: String, val token: String, val args: List<String>, val query: Map<String, String>,
                       val bytes: ByteArray, val contentType: String) {
        @Suppress("UNCHECKED_CAST")
        fun body(): Json = (json.fromJson(String(bytes)) as? Map<String, Any?>)?.toMutableMap() ?: throw BackendError(400, "JSON object expected")
        fun list(): List<String> = (json.fromJson(String(bytes)) as? List<*>)?.map { it.toString() } ?: throw BackendError(400, "JSON array expected")
        fun int(name: String) = query[name]?.toIntOrNull() ?: throw BackendError(400, "$name missing")
    }

    /** An answer sent as it is, outside the envelope. */
    private class Raw(val contentType: String, val bytes: ByteArray)

    private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Any?)

    private val state = BackendState(corporateDomains)
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Called when a team is created or joined, or a member leaves or is removed; null until the chat replacement sets it. */
    var teamChannelHook: TeamChannelHook?
        get() = state.teamChannelHook
        set(value) {
            state.teamChannelHook = value
        }

    /** The base URL to give the app, ending in a slash. */
    val url: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(port: Int = 0): BackendServer {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newCachedThreadPool().also { httpServer.executor = it }
        httpServer.createContext("/") { exchange -> exchange.use { handle(it) } }
        httpServer.start()
        server = httpServer
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private val routes = mutableListOf<Route>()

    private fun on(method: String, path: String, handler: (Call) -> Any?) {
        routes.add(Route(method, path.split('/'), handler))
    }

    init {
        on("GET", "user") { state.userJson(it.uid) }
        on("POST", "user") { state.signIn(it.token, it.body()) }
        on("PUT", "user/manual/profile") { state.updateProfile(it.uid, it.body()) }
        on("POST", "user/email/verify") { state.setEmailVerified(it.uid, true) }
        on("POST", "user/email/unverify") { state.setEmailVerified(it.uid, false) }
        on("GET", "user/teams") { state.userTeams(it.uid) }
        on("GET", "user/lifetime-stats") { state.lifetimeStats(it.uid) }
        on("GET", "user/yearly-stats") { state.periodStats(it.uid, "yearly") }
        on("GET", "user/monthly-stats") { state.periodStats(it.uid, "monthly") }
        on("GET", "user/weekly-stats") { state.periodStats(it.uid, "weekly") }
        on("GET", "user/photos") { state.photosPage(it.uid, it.int("page_size"), it.int("page")) }
        on("POST", "user/message-token") { state.messageToken(it.uid, it.body().str("messageToken") ?: "", true) }
        on("POST", "user/message-token/remove") { state.messageToken(it.uid, it.body().str("messageToken") ?: "", false) }
        on("POST", "chat/photo") { state.addPhoto(it.uid, it.body().str("photoUrl") ?: throw BackendError(400, "photoUrl missing")) }
        on("GET", "user/active-tracker") { state.activeTrackers(it.uid) }

        on("POST", "team/withChallengeSettings") { c ->
            val body = c.body()
            @Suppress("UNCHECKED_CAST")
            state.createTeam(c.uid, body.str("name") ?: "", (body["challengeSettings"] as? Map<String, Any?>)?.toMutableMap() ?: mutableMapOf())
        }
        on("POST", "team/join") { state.joinTeam(it.uid, it.body().str("code") ?: "") }
        on("DELETE", "team/*/user/*") { state.removeMember(it.uid, it.args[0], it.args[1]) }
        on("POST", "team/*/concede") { state.concede(it.uid, it.args[0]) }
        on("POST", "team/*/leave") { state.leaveTeam(it.uid, it.args[0]) }
        on("POST", "team/*/challengeFromSettings") { state.beginChallenge(it.uid, it.args[0], successive = false) }
        on("POST", "team/*/successiveChallengeBegin") { state.beginChallenge(it.uid, it.args[0], successive = true) }
        on("GET", "team/*/report") { state.reports(it.uid, it.args[0]).firstOrNull() ?: throw BackendError(404, "No completed challenge") }
        on("GET", "team/reports/*") { state.reports(it.uid, it.args[0]) }
        on("PUT", "team/*") { c ->
            val body = c.body()
            @Suppress("UNCHECKED_CAST")
            state.updateTeam(c.uid, c.args[0], body.str("name") ?: "", (body["challengeSettings"] as? Map<String, Any?>)?.toMutableMap() ?: mutableMapOf())
        }

        on("GET", "challenge/*") { state.challengeJson(it.args[0]) }
        on("PUT", "challenge/*") { state.updateChallenge(it.uid, it.args[0], it.body()) }
        on("PUT", "challenge/*/end") { state.endChallenge(it.uid, it.args[0]) }

        on("GET", "activity") { state.activitiesPage(it.uid, it.int("page_size"), it.int("page")) }
        on("PUT", "activity/*") { c -> state.reassignActivity(c.uid, c.args[0], (c.body()["challengeIds"] as? List<*>).orEmpty().map { it.toString() }) }
        on("POST", "activity/teams") { c ->
            val body = c.body()
            @Suppress("UNCHECKED_CAST")
            state.logActivities(c.uid, body["activityList"] as? List<Json> ?: emptyList(), (body["teamList"] as? List<*>).orEmpty().map { it.toString() })
        }
        on("POST", "activity/sync") { state.syncActivities(it.uid, it.body()) }
        on("GET", "activity/unprocessed") { state.unprocessedCount(it.uid) }
        on("POST", "integrations/cache") { state.cacheActivities(it.uid, it.body()) }
        on("DELETE", "integrations/fitbit/unAuthorize") { state.unauthorize(it.uid, listOf("fitbitAuthorizationCode")) }
        on("DELETE", "integrations/garmin/unAuthorize") { state.unauthorize(it.uid, listOf("garminToken", "garminSecret")) }

        on("POST", "posts") { state.createPost(it.uid, it.body()) }
        on("PUT", "posts/*") { state.updatePost(it.uid, it.args[0], it.body()) }
        on("DELETE", "posts/*") { state.deletePost(it.uid, it.args[0]) }
        on("GET", "posts/teams/*") { state.feed(it.uid, it.args[0], unreadOnly = false) }
        on("GET", "posts/teams/*/unread") { state.feed(it.uid, it.args[0], unreadOnly = true) }
        on("GET", "posts/users/feed") { state.feed(it.uid, null, unreadOnly = false) }
        on("GET", "posts/users/feed/unread") { state.feed(it.uid, null, unreadOnly = true) }
        on("PUT", "posts/users/feed/read") { state.markRead(it.uid, it.list()) }
        on("POST", "posts/media") { c ->
            val (type, bytes) = filePart(c.contentType, c.bytes)
            val id = "media-${state.media.size + 1}"
            state.media[id] = type to bytes
            // Read raw by ContentApiSource.uploadPostMedia as UploadMediaResponse, not through the envelope.
            Raw("application/json", json.toJson(mapOf("body" to mapOf("url" to "${url}media/$id"), "message" to "")).toByteArray())
        }

        on("GET", "habit-tracker/week/*") { state.habitWeek(it.uid, it.args[0]) }
        on("POST", "habit-tracker") { c -> c.body().let { state.createHabit(c.uid, it.str("name") ?: "", it.num("target")?.toInt() ?: 1) } }
        on("PUT", "habit-tracker/*") { c -> c.body().let { state.updateHabit(c.uid, c.args[0], it.str("name") ?: "", it.num("target")?.toInt() ?: 1) } }
        on("DELETE", "habit-tracker/*") { state.deleteHabit(it.uid, it.args[0]) }
        on("GET", "habit-tracker/suggestions") { state.habitSuggestions() }
        on("PUT", "habit-tracker/week/day") { state.logHabit(it.uid, it.body()) }

        on("GET", "exercises") { state.exercises() }
        on("POST", "exercises/calculateReps") { state.calculateReps(it.body()) }

        on("POST", "subscriptions/corporates/domains/verify") { state.verifyCorporateEmail(it.uid, it.body().str("emailAddress") ?: "") }
        on("POST", "subscriptions/activate") { c -> c.body().let { state.activateCorporate(c.uid, it.str("corporateEmail") ?: "", it["isCorporateEmailVerified"] as? Boolean ?: true) } }
        on("POST", "subscriptions/remove") { state.removeCorporate(it.uid) }
    }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val segments = exchange.requestURI.path.trim('/').split('/')
        val (status, type, bytes) = try {
            val media = if (method == "GET" && segments.size == 2 && segments[0] == "media") synchronized(state) { state.media[segments[1]] } else null
            if (media != null) {
                Triple(200, media.first, media.second)
            } else {
                // A literal segment beats a wildcard, so posts/users/feed is not read as posts/teams/*.
                val route = routes.filter { r -> r.method == method && r.pattern.size == segments.size && r.pattern.indices.all { r.pattern[it] == "*" || r.pattern[it] == segments[it] } }
                    .maxByOrNull { r -> r.pattern.count { it != "*" } } ?: throw BackendError(404, "No route for $method ${exchange.requestURI.path}")
                val token = exchange.requestHeaders["Authorization"].orEmpty().firstOrNull { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
                    ?.takeIf { it.isNotEmpty() } ?: throw BackendError(401, "Missing token")
                val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
                    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                val call = synchronized(state) {
                    Call(state.uidFor(token), token, route.pattern.indices.filter { route.pattern[it] == "*" }.map { segments[it] }, query,
                        exchange.requestBody.readBytes(), exchange.requestHeaders.getFirst("Content-Type") ?: "")
                }
                when (val answer = synchronized(state) { route.handler(call) }) {
                    is Raw -> Triple(200, answer.contentType, answer.bytes)
                    else -> Triple(200, "application/json", json.toJson(mapOf("data" to answer.takeUnless { it is Unit }, "message" to "")).toByteArray())
                }
            }
        } catch (e: BackendError) {
            Triple(e.status, "application/json", json.toJson(mapOf("error" to mapOf("message" to e.message))).toByteArray())
        } catch (e: RuntimeException) {
            Triple(400, "application/json", json.toJson(mapOf("error" to mapOf("message" to e.toString()))).toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The content type and bytes of the first file part of a multipart/form-data body. */
    private fun filePart(contentType: String, body: ByteArray): Pair<String, ByteArray> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: throw BackendError(400, "Multipart expected")
        val text = String(body, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { it.contains("filename=") } ?: throw BackendError(400, "No file part")
        val headers = part.substringBefore("\r\n\r\n")
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val type = headers.lines().firstOrNull { it.startsWith("Content-Type:", ignoreCase = true) }?.substringAfter(':')?.trim() ?: "application/octet-stream"
        return type to content.toByteArray(Charsets.ISO_8859_1)
    }

    private companion object {
        val json = Moshi.Builder().build().adapter(Any::class.java)
    }
}
