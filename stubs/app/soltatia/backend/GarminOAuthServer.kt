/*
 * Stand-in for Garmin Connect's OAuth 1.0a sign-in service (a sign-in service, not rebuilt): an
 * HTTP server on 127.0.0.1 that answers oauth-service/oauth/request_token with a fresh request
 * token and oauth-service/oauth/access_token, for a request token it gave and a verifier, with an
 * access token, both form-encoded. Requests must carry an `Authorization: OAuth ...` header whose
 * HMAC-SHA1 signature (RFC 5849) checks out with the consumer secret and the token's secret.
 * The app reaches it through the system property soltatia.garminApiUrl (set it to `url`).
 */
package app.soltatia.backend

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class GarminOAuthServer(private val consumerSecret: String) {
    private var server: HttpServer? = null
    private val requestTokens = mutableMapOf<String, String>()

    val url: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): GarminOAuthServer {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        httpServer.createContext("/oauth-service/oauth/") { exchange ->
            exchange.use {
                val oauth = it.requestHeaders.getFirst("Authorization").orEmpty().takeIf { h -> h.startsWith("OAuth ") }
                    ?.removePrefix("OAuth ")?.split(",")?.associate { p ->
                        p.trim().substringBefore('=') to URLDecoder.decode(p.substringAfter('=').trim('"'), "UTF-8")
                    }.orEmpty()
                val answer = synchronized(requestTokens) {
                    when {
                        oauth["oauth_consumer_key"].isNullOrEmpty() || oauth["oauth_signature"] !=
                            signature(it.requestMethod, "${url.removeSuffix("/")}${it.requestURI.path}", oauth, requestTokens[oauth["oauth_token"]].orEmpty()) -> null
                        it.requestURI.path.endsWith("/request_token") ->
                            newToken().also { (token, secret) -> requestTokens[token] = secret }
                        it.requestURI.path.endsWith("/access_token") && !oauth["oauth_verifier"].isNullOrEmpty() &&
                            requestTokens.remove(oauth["oauth_token"]) != null -> newToken()
                        else -> null
                    }
                }
                val bytes = (answer?.let { (token, secret) -> "oauth_token=$token&oauth_token_secret=$secret" } ?: "Unauthorized").toByteArray()
                it.sendResponseHeaders(if (answer != null) 200 else 401, bytes.size.toLong())
                it.responseBody.write(bytes)
            }
        }
        httpServer.start()
        server = httpServer
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The signature of a request: its method, URL and oauth_* parameters, keyed by both secrets. */
    private fun signature(method: String, url: String, oauth: Map<String, String>, tokenSecret: String): String {
        // Only the header's oauth_* parameters are signed here; RFC 5849 also signs query and
        // form-body parameters, so a client that sends those will compute a different signature.
        val params = oauth.filterKeys { it != "oauth_signature" }.map { encode(it.key) to encode(it.value) }.sortedWith(compareBy({ it.first }, { it.second }))
        val base = "$method&${encode(url)}&${encode(params.joinToString("&") { "${it.first}=${it.second}" })}"
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("${encode(consumerSecret)}&${encode(tokenSecret)}".toByteArray(), "HmacSHA1")) }
        return Base64.getEncoder().encodeToString(mac.doFinal(base.toByteArray()))
    }

    private fun encode(value: String) = java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    private fun newToken() = UUID.randomUUID().toString() to UUID.randomUUID().toString()
}
