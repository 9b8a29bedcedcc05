/*
 * Builds the OkHttp client and the Retrofit instance used for API calls. The client gets logging,
 * any interceptors the caller supplies and one-minute timeouts; Retrofit gets the
 * envelope-unwrapping converter ahead of Moshi.
 */
package app.network

import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitProvider {

    private val loggingInterceptor = HttpLoggingInterceptor()

    fun createHttpClient(interceptors: List<Interceptor>): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        // Added before the caller's interceptors, so this one shared logging interceptor sits
        // outermost in the application chain of every client built here.
        okHttpClientBuilder.addInterceptor(loggingInterceptor)
        okHttpClientBuilder.interceptors().addAll(interceptors)
        okHttpClientBuilder.readTimeout(1, TimeUnit.MINUTES)
        okHttpClientBuilder.connectTimeout(1, TimeUnit.MINUTES)
        okHttpClientBuilder.writeTimeout(1, TimeUnit.MINUTES)
        return okHttpClientBuilder.build()
    }

    fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi, baseUrl: String): Retrofit {
        return Retrofit.Builder().baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(ApiResponseConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
}
