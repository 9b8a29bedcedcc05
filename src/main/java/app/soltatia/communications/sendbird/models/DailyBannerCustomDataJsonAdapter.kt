/*
 * Reads and writes DailyBannerCustomData as a JSON object through Moshi's streaming API, with one
 * delegate adapter per value type. fromJson collects each known key into a nullable local. It
 * throws as soon as a required key holds null, and throws after the object ends if any required
 * key never appeared. Only isInfiniteChallenge is tracked in mask0; when that key is absent, the
 * object is built through the reflective default-argument constructor cached in constructorRef, so
 * the declared default applies. toJson writes all seven keys in declaration order.
 */
package app.soltatia.communications.sendbird.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as ConstructorMarker

/**
 * Generated json adapter.
 */
class DailyBannerCustomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyBannerCustomData>() {
    /**
     * Each name's index is the selectName result handled in fromJson, and for isInfiniteChallenge
     * it is also the bit number cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completed", "date", "endDate", "energyTotal",
            "message", "target", "isInfiniteChallenge")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "completed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * doubleAdapter serves both energyTotal and target, just as stringAdapter serves date, endDate
     * and message.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "energyTotal")

    /**
     * The boxed Boolean type lets a JSON null come back as a Kotlin null for the one optional
     * field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInfiniteChallenge")

    @Volatile()
    private var constructorRef: Constructor<DailyBannerCustomData>? = null
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("DailyBannerCustomData").append(')')
        }

    override fun fromJson(reader: JsonReader): DailyBannerCustomData {
        var completed: Boolean? = null
        var date: String? = null
        var endDate: String? = null
        var energyTotal: Double? = null
        var message: String? = null
        var target: Double? = null
        var isInfiniteChallenge: Boolean? = null
        // Only bit 6 is ever cleared; required fields need no bit because a missing one throws
        // instead of taking a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a required field reads as null, unexpectedNull throws at once and names
                    // the property.
                    completed = booleanAdapter.fromJson(reader) ?: throw ConstructorMarker.unexpectedNull("completed", "completed", reader)
                }

                1 -> {
                    date = stringAdapter.fromJson(reader) ?: throw ConstructorMarker.unexpectedNull("date", "date", reader)
                }

                2 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw ConstructorMarker.unexpectedNull("endDate", "endDate", reader)
                }

                3 -> {
                    energyTotal = doubleAdapter.fromJson(reader) ?: throw ConstructorMarker.unexpectedNull("energyTotal", "energyTotal", reader)
                }

                4 -> {
                    message = stringAdapter.fromJson(reader) ?: throw ConstructorMarker.unexpectedNull("message", "message", reader)
                }

                5 -> {
                    target = doubleAdapter.fromJson(reader) ?: throw ConstructorMarker.unexpectedNull("target", "target", reader)
                }

                6 -> {
                    // Null is an accepted value here, and the key's presence still clears bit 6,
                    // so an explicit null is kept as given.
                    isInfiniteChallenge = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // (0x40).inv() is -1 with only bit 6 cleared, meaning isInfiniteChallenge was read, so the
        // primary constructor is used. Any required local still null at this point means its key
        // never appeared, and missingProperty reports it.
        if (mask0 == (0x40).inv()) {
            return DailyBannerCustomData(completed = completed ?: throw ConstructorMarker.missingProperty("completed", "completed", reader),
                    date = date ?: throw ConstructorMarker.missingProperty("date", "date", reader), endDate = endDate ?: throw ConstructorMarker.missingProperty("endDate",
                    "endDate", reader), energyTotal = energyTotal ?: throw ConstructorMarker.missingProperty("energyTotal", "energyTotal",
                    reader), message = message ?: throw ConstructorMarker.missingProperty("message", "message", reader), target = target
                    ?: throw ConstructorMarker.missingProperty("target", "target", reader), isInfiniteChallenge = isInfiniteChallenge)
        } else {
            // Reached when isInfiniteChallenge is absent, so mask0 is still -1. The synthetic
            // constructor reads bits only for parameters that declare defaults, so
            // isInfiniteChallenge alone is defaulted.
            val localConstructor: Constructor<DailyBannerCustomData> =
                this.constructorRef ?: DailyBannerCustomData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        String::class.java, String::class.java, Double::class.javaPrimitiveType,
                        String::class.java, Double::class.javaPrimitiveType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, ConstructorMarker.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments must follow the parameter types in the lookup above: the seven fields,
            // then mask0, then null for the marker.
            return localConstructor.newInstance(completed ?: throw ConstructorMarker.missingProperty("completed", "completed", reader), date
                    ?: throw ConstructorMarker.missingProperty("date", "date", reader), endDate ?: throw ConstructorMarker.missingProperty("endDate", "endDate", reader),
                    energyTotal ?: throw ConstructorMarker.missingProperty("energyTotal", "energyTotal", reader), message ?: throw ConstructorMarker.missingProperty("message",
                            "message", reader), target ?: throw ConstructorMarker.missingProperty("target", "target", reader),
                    isInfiniteChallenge, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DailyBannerCustomData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completed")
        booleanAdapter.toJson(writer, value.completed)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("energyTotal")
        doubleAdapter.toJson(writer, value.energyTotal)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("target")
        doubleAdapter.toJson(writer, value.target)
        writer.name("isInfiniteChallenge")
        nullableBooleanAdapter.toJson(writer, value.isInfiniteChallenge)
        writer.endObject()
    }
}
