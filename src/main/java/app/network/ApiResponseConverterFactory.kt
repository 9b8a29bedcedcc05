/*
 * Unwraps an ApiResponse envelope so Retrofit service methods can declare the inner type directly.
 * For any requested type T, the factory asks the next registered converter for ApiResponse<T>, and
 * its converter hands back only the envelope's data field.
 */
package app.network

import app.soltatia.domain.ApiResponse
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A custom retrofit converter to unwrap [ApiResponse<T>] to [T].
 */
class ApiResponseConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Asking for ApiResponse<T> from the converter after this one makes that converter parse
        // the whole envelope; this factory never returns null, so it claims every response type.
        val delegateType = Types.newParameterizedType(ApiResponse::class.java, type)
        val delegate: Converter<ResponseBody, ApiResponse<*>?>? =
            retrofit.nextResponseBodyConverter(this, delegateType, annotations)

        return ResponseBodyConverter(delegate)
    }

    private class ResponseBodyConverter(private val delegate: Converter<ResponseBody, ApiResponse<*>?>?) :
        Converter<ResponseBody, Any?> {

        @Throws(IOException::class)
        fun convertBody(value: ResponseBody): Any? {
            val data = delegate?.convert(value)
            return data?.data
        }

        override fun convert(value: ResponseBody): Any? {
            return convertBody(value)
        }
    }
}
