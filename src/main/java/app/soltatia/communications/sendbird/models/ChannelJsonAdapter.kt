/*
 * Converts between JSON objects and Channel with Moshi's streaming reader and writer, using one
 * shared nullable string adapter for all three fields. fromJson matches each key against a fixed
 * option list and records in a bitmask which fields were read. toJson writes the three keys in a
 * fixed order. When any field is missing, the Channel is built through its default-argument
 * constructor, found by reflection once and cached in constructorRef.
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
class ChannelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Channel>() {
    /**
     * Option indexes 0, 1 and 2 are the selectName results handled in fromJson and the bit numbers
     * cleared in mask0, so the three must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel_url", "custom_type", "name")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "channel_url")

    @Volatile()
    private var constructorRef: Constructor<Channel>? = null
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Channel").append(')')
        }

    override fun fromJson(reader: JsonReader): Channel {
        var channelUrl: String? = null
        var customType: String? = null
        var name: String? = null
        // Starts with every bit set, and clearing bit n marks field n as read; with bits 0 to 2
        // all cleared, -1 becomes -8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channelUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    customType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values so the reader moves on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means every key appeared, so the primary constructor is called directly; otherwise
        // each set bit tells the default constructor to use that parameter's default. Example:
        // reading only "name" leaves mask0 at -5 (bits 0 and 1 set), so channel_url and
        // custom_type fall back to null.
        if (mask0 == -8) {
            return Channel(channelUrl, customType, name)
        } else {
            // Looked up by reflection only when first needed, then kept in constructorRef for
            // later calls; the trailing Int receives mask0 and the marker receives null.
            val localConstructor: Constructor<Channel> = this.constructorRef ?: Channel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, ConstructorMarker.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(channelUrl, customType, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Channel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel_url")
        stringAdapter.toJson(writer, value.channel_url)
        writer.name("custom_type")
        stringAdapter.toJson(writer, value.custom_type)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
