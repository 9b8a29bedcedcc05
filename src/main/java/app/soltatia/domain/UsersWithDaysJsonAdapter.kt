/*
 * Maps UsersWithDays to a JSON object with noOfDays and user, where user is a JSON array. fromJson
 * fills two nullable locals, skips keys it does not know, and builds the value after the closing
 * brace. toJson rejects a null value and writes noOfDays, then the array.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UsersWithDaysJsonAdapter(moshi: Moshi) : JsonAdapter<UsersWithDays>() {
    private val options: JsonReader.Options = JsonReader.Options.of("noOfDays", "user")

    private val noOfDaysAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "noOfDays")

    /**
     * A parameterized List<TruncatedUser> type is built here because List::class.java alone
     * carries no element type, and Moshi needs the element type to read each array entry as a
     * TruncatedUser.
     */
    private val userAdapter: JsonAdapter<List<TruncatedUser>> = moshi.adapter(Types.newParameterizedType(List::class.java, TruncatedUser::class.java),
        emptySet(), "user")

    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(").append("UsersWithDays").append(')') }

    override fun fromJson(reader: JsonReader): UsersWithDays {
        var noOfDays: Float? = null
        var user: List<TruncatedUser>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate noOfDays or user key replaces the earlier value, and null for either one
            // throws instead of being skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> noOfDays = noOfDaysAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("noOfDays", "noOfDays",
                        reader)
                1 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
            }
        }
        reader.endObject()
        // Both properties are required: a null local here means the key was absent, and that
        // raises a missing-property error.
        return UsersWithDays(noOfDays ?: 
            throw Util.missingProperty("noOfDays", "noOfDays",
                reader)
        , user ?: throw Util.missingProperty("user", "user", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UsersWithDays?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("noOfDays")
        noOfDaysAdapter.toJson(writer, value_.noOfDays)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
