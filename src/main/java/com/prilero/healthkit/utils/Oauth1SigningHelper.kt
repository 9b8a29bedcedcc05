/*
 * Adds an OAuth 1.0a HMAC-SHA1 Authorization header to an OkHttp request. Builder collects the
 * consumer key and secret, which are required, and an optional token, token secret and verifier;
 * build throws IllegalStateException if either required value is missing. sign gathers fresh oauth
 * parameters and merges them with the request's query parameters into a base string. It signs that
 * string with a key made from the two secrets and returns a copy of the request that carries the
 * header. encode is the percent-encoder used at every step.
 */
package com.prilero.healthkit.utils

import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Request
import okio.ByteString.Companion.toByteString

/**
 * Signs a request with OAuth 1.0a, HMAC-SHA1 (RFC 5849): the oauth_* parameters and the request's
 * query parameters make the signature base string, and all of them go into the Authorization
 * header.
 */
class Oauth1SigningHelper private constructor(
    private val consumerKey: String,
    private val consumerSecret: String,
    private val token: String?,
    private val tokenSecret: String?,
    private val verifier: String?,
) {

    fun sign(request: Request): Request {
        // A sorted map, so the header lists the parameters in key order. The nonce is 16 random
        // bytes in hex, and the timestamp is in seconds.
        val oauthParams = sortedMapOf(
            "oauth_consumer_key" to consumerKey,
            "oauth_nonce" to ByteArray(16).also { random.nextBytes(it) }.toByteString().hex(),
            "oauth_signature_method" to "HMAC-SHA1",
            "oauth_timestamp" to (System.currentTimeMillis() / 1000).toString(),
            "oauth_version" to "1.0",
        )
        token?.let { oauthParams["oauth_token"] = it }
        verifier?.let { oauthParams["oauth_verifier"] = it }

        val url = request.url
        val params = oauthParams.map { encode(it.key) to encode(it.value) } +
            (0 until url.querySize).map { encode(url.queryParameterName(it)) to encode(url.queryParameterValue(it).orEmpty()) }
        // Sorted by encoded name, then by encoded value, so repeated names are ordered by value:
        // a=2&a=1 becomes a=1&a=2.
        val normalized = params.sortedWith(compareBy({ it.first }, { it.second }))
            .joinToString("&") { "${it.first}=${it.second}" }
        // The query and fragment are cut from the URL because the query parameters are already in
        // the normalized string.
        val baseUrl = url.newBuilder().query(null).fragment(null).build().toString()
        val baseString = "${request.method.uppercase()}&${encode(baseUrl)}&${encode(normalized)}"

        // With no token secret the key still ends in '&', for example "cs&".
        val key = "${encode(consumerSecret)}&${encode(tokenSecret.orEmpty())}"
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
        oauthParams["oauth_signature"] = mac.doFinal(baseString.toByteArray()).toByteString().base64()

        val header = "OAuth " + oauthParams.entries.joinToString(", ") { "${encode(it.key)}=\"${encode(it.value)}\"" }
        return request.newBuilder().header("Authorization", header).build()
    }

    class Builder {
        private var consumerKey: String? = null
        private var consumerSecret: String? = null
        private var token: String? = null
        private var tokenSecret: String? = null
        private var verifier: String? = null

        fun consumerKey(consumerKey: String) = apply { this.consumerKey = consumerKey }
        fun consumerSecret(consumerSecret: String) = apply { this.consumerSecret = consumerSecret }
        fun token(token: String) = apply { this.token = token }
        fun tokenSecret(tokenSecret: String) = apply { this.tokenSecret = tokenSecret }
        fun verifier(verifier: String) = apply { this.verifier = verifier }

        fun build() = Oauth1SigningHelper(
            consumerKey ?: error("consumerKey missing"),
            consumerSecret ?: error("consumerSecret missing"),
            token, tokenSecret, verifier
        )
    }

    companion object {
        private val random = SecureRandom()

        /** RFC 3986 percent-encoding: all but the unreserved characters. */
        fun encode(value: String): String = buildString {
            for (byte in value.toByteArray(Charsets.UTF_8)) {
                val c = byte.toInt() and 0xff
                // Any byte outside the unreserved set becomes %XX in upper-case hex, including
                // each byte of a multi-byte UTF-8 character. A space becomes %20.
                if (c in 'A'.code..'Z'.code || c in 'a'.code..'z'.code || c in '0'.code..'9'.code ||
                    c == '-'.code || c == '.'.code || c == '_'.code || c == '~'.code
                ) append(c.toChar()) else append('%').append("%02X".format(c))
            }
        }
    }
}
