/*
 * Converts VerifyPurchaseReceiptRequestBody to and from a JSON object with Moshi. fromJson matches
 * keys against options by index and records which keys it saw in a bit mask. It then builds the
 * object through the Kotlin default-arguments constructor, so absent fields take their declared
 * defaults. toJson writes the three fields in declaration order through the same nullable
 * adapters.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyPurchaseReceiptRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyPurchaseReceiptRequestBody>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is token, 1 is subscriptionId
     * and 2 is isInAppProduct.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "subscriptionId",
            "isInAppProduct")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "token")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isInAppProduct")

    /**
     * The reflective constructor lookup is cached after the first fromJson call. Volatile makes
     * the cached reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VerifyPurchaseReceiptRequestBody>? = null

    override fun fromJson(reader: JsonReader): VerifyPurchaseReceiptRequestBody {
        var token: String? = null
        var subscriptionId: String? = null
        var isInAppProduct: Boolean? = null
        // All bits set means every parameter is missing, and each key found clears its own bit.
        // For example, JSON with only token leaves mask0 = -2, so the constructor applies defaults
        // for subscriptionId and isInAppProduct.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // token
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    // subscriptionId
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    // isInAppProduct
                    isInAppProduct = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<VerifyPurchaseReceiptRequestBody> = this.constructorRef ?:
                VerifyPurchaseReceiptRequestBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments are the three values, the presence mask, and null for the marker
        // parameter. An explicit JSON null still clears its bit, so the null is passed as given
        // rather than replaced by a default.
        return localConstructor.newInstance(
                token,
                subscriptionId,
                isInAppProduct,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifyPurchaseReceiptRequestBody?) {
        // A null body is rejected here; callers that need to write null wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value.subscriptionId)
        writer.name("isInAppProduct")
        nullableBooleanAdapter.toJson(writer, value.isInAppProduct)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("VerifyPurchaseReceiptRequestBody").append(')')
    }
}
