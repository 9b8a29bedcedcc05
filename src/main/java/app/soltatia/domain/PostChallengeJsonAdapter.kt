/*
 * Converts PostChallenge to and from JSON with Moshi, mapping the id property to the key _id.
 * fromJson reads each known key into a local variable and records in a bit mask whether the one
 * defaulted parameter was seen. It then calls either the primary constructor or a
 * default-arguments constructor found by reflection and cached for later calls. toJson writes all
 * three keys in a fixed order and rejects a null value.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PostChallengeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostChallenge>() {
    /**
     * selectName returns 0 to 2 in this key order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id",
            "name",
            "isUserInTeam")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isUserInTeam")

    @Volatile
    private var constructorRef: Constructor<PostChallenge>? = null

    override fun fromJson(reader: JsonReader): PostChallenge {
        var id: String? = null
        var name: String? = null
        var isUserInTeam: Boolean = false
        // All bits set means every defaulted parameter is still missing; only bit 2 (value 4) is
        // used, for isUserInTeam, the third parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "_id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    isUserInTeam = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isUserInTeam", "isUserInTeam", reader)
                    // Clearing bit 2 records that the key was present, turning -1 into -5.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -5 means isUserInTeam was supplied, so the plain constructor is enough; if the key was
        // absent the mask stays -1 and the path below lets the constructor supply false.
        if (mask == 0xfffffffb.toInt()) {
            return PostChallenge(
                id  = id ?: throw missingProperty("id", "_id", reader),
                name  = name ?: throw missingProperty("name", "name", reader),
                isUserInTeam = isUserInTeam
            )
        }
        // This constructor takes the mask and a marker after the real arguments; storing it in
        // constructorRef lets later calls skip the reflective lookup.
        val localConstructor: Constructor<PostChallenge> = this.constructorRef ?:
        PostChallenge::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Integer.TYPE, DEFAULT_CONSTRUCTOR_MARKER)
            .also {
                this.constructorRef = it
            }
        // A missing id or name still throws here, so absent required keys fail on this path too.
        return localConstructor.newInstance(
            id ?: throw missingProperty("id", "_id", reader),
            name ?: throw missingProperty("name", "name", reader),
            isUserInTeam,
            mask,
            null
        )
    }

    /**
     * An explicit JSON null for any field is rejected in fromJson, and a null object is rejected
     * here.
     */
    override fun toJson(writer: JsonWriter, value_: PostChallenge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isUserInTeam")
        booleanAdapter.toJson(writer, value_.isUserInTeam)
        writer.endObject()
    }

    /**
     * A capacity of 35 is exactly the length of the text built: 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PostChallenge").append(')') }
}
