/*
 * Drives UserApis through RetrofitProvider's client and Retrofit against a local HttpServer. The
 * server records the last request body and answers every path with responseBody. The tests check
 * what is sent, that the response's "data" envelope is unwrapped, and how a null in a required
 * field fails.
 */
package app.network

import app.soltatia.data.remote.api.UserApis
import app.soltatia.domain.User
import app.soltatia.utils.jsonadapters.PointFJsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetrofitProviderTest {
    private lateinit var server: HttpServer
    private var requestBody = ""
    private var responseBody = ""

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which userApis reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requestBody = exchange.requestBody.readBytes().decodeToString()
            val bytes = responseBody.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact body length is declared, and the response is written after the headers.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun userApis(): UserApis {
        // The Moshi that ApiModule.provideMoshi builds.
        val moshi = Moshi.Builder().add(PointFJsonAdapter()).build()
        // An empty interceptor list means no auth header is added.
        val client = RetrofitProvider.createHttpClient(emptyList())
        return UserApis.create(
            RetrofitProvider.createRetrofit(client, moshi, "http://127.0.0.1:${server.address.port}/")
        )
    }

    @Test
    fun userIsSentAndUnwrappedFromTheEnvelopeWithDefaultsForAbsentKeys() = runBlocking {
        // The unknown "extra" key, including its nested array, must be skipped, and isCorporate
        // must be taken from the reply.
        responseBody = """{"message":"ok","data":{"uid":"u1","firstName":"Ana","isCorporate":true,"extra":[1,{"a":2}]}}"""
        val user = userApis().createUser(User(uid = "u1", firstName = "Ana"))
        // The request contains only the two fields that were set.
        assertEquals("""{"uid":"u1","firstName":"Ana"}""", requestBody)
        assertEquals(User(uid = "u1", firstName = "Ana", isCorporate = true), user)
    }

    @Test
    fun nullUidFailsWithTheAdaptersError() {
        responseBody = """{"data":{"uid":null}}"""
        val error = assertThrows(JsonDataException::class.java) { runBlocking { userApis().getUser() } }
        // The path in the message runs through $.data, so the envelope is parsed by the adapter
        // itself and not unwrapped beforehand.
        assertEquals("Non-null value 'uid' was null at \$.data.uid", error.message)
    }
}
