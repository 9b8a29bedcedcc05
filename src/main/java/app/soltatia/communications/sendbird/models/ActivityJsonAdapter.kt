/*
 * Converts Activity to and from a JSON object with Moshi, taking one sub-adapter per field type
 * from the Moshi instance it is given. fromJson matches each key against options and stores its
 * value in a local, skipping keys it does not know. It then checks the four non-null fields and
 * builds the Activity. toJson hands off to writeActivity, which writes all fourteen keys in a
 * fixed order. A field missing from the input is null in the result, unless it is one of the
 * non-null fields, in which case reading fails.
 */
package app.soltatia.communications.sendbird.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Activity>() {

    /**
     * Indices returned by selectName follow this order, so the when branches in fromJson must be kept in
     * step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id", "activityType", "automaticUpload", "endDate", "energy", "startDate", "teamId",
        "updatedAt", "user", "exerciseId", "reps", "weight", "workoutCreationDate", "workoutPhotoUrl"
    )

    /**
     * Serves every nullable String field: _id, teamId, updatedAt, user, exerciseId and the two
     * workout fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "_id")

    /**
     * Serves the three non-null String fields activityType, endDate and startDate; fromJson turns
     * a null from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "activityType")

    /**
     * javaObjectType selects the boxed Boolean, so automaticUpload can be read and written as
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "automaticUpload")

    /**
     * Double::class.java is the primitive double, used only for the required energy field, while
     * the boxed adapter below lets reps and weight be null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "energy")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "reps")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Activity" + ')'.toString()
    }

    /**
     * Delegates to writeActivity, which throws on a null Activity rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Activity?) {
        writeActivity(writer, value)
    }

    /** from_json
     */
    override fun fromJson(reader: JsonReader): Activity? {
        // Opens the JSON object; it must be closed by endObject() after the loop.
        reader.beginObject()
        // Every local starts null. A JSON null for a required field throws at once inside the
        // loop, so a required local still null after the loop means its key never appeared.
        var recordId: String? = null
        var activityType: String? = null
        var automaticUpload: Boolean? = null
        var endDate: String? = null
        var energy: Double? = null
        var startDate: String? = null
        var teamId: String? = null
        var updatedAt: String? = null
        var user: String? = null
        var exerciseId: String? = null
        var reps: Double? = null
        var weight: Double? = null
        var workoutCreationDate: String? = null
        var workoutPhotoUrl: String? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so both the name and its value are
                    // skipped; an extra key such as "note" is simply dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> recordId = nullableStringAdapter.fromJson(reader)
                1 -> activityType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activityType", "activityType", reader)
                2 -> automaticUpload = nullableBooleanAdapter.fromJson(reader)
                3 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                4 -> energy = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("energy", "energy", reader)
                5 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                6 -> teamId = nullableStringAdapter.fromJson(reader)
                7 -> updatedAt = nullableStringAdapter.fromJson(reader)
                8 -> user = nullableStringAdapter.fromJson(reader)
                9 -> exerciseId = nullableStringAdapter.fromJson(reader)
                10 -> reps = nullableDoubleAdapter.fromJson(reader)
                11 -> weight = nullableDoubleAdapter.fromJson(reader)
                12 -> workoutCreationDate = nullableStringAdapter.fromJson(reader)
                13 -> workoutPhotoUrl = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Example: {"activityType":"run","endDate":"e","startDate":"s","energy":5} gives an
        // Activity with energy 5.0 and every other field null. Leaving out "energy" makes
        // missingProperty throw here. If a key repeats, the later value wins, because each branch
        // overwrites its local.
        return Activity(
            _id = recordId,
            activityType = activityType ?: throw Util.missingProperty("activityType", "activityType", reader),
            automaticUpload = automaticUpload,
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            energy = energy ?: throw Util.missingProperty("energy", "energy", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            teamId = teamId,
            updatedAt = updatedAt,
            user = user,
            exerciseId = exerciseId,
            reps = reps,
            weight = weight,
            workoutCreationDate = workoutCreationDate,
            workoutPhotoUrl = workoutPhotoUrl

        )

    }

    /** to_json
     */
    fun writeActivity(writer: JsonWriter, value: Activity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Nullable fields are passed unchanged to
        // their nullable adapters.
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value._id)
        writer.name("activityType")
        stringAdapter.toJson(writer, value.activityType)
        writer.name("automaticUpload")
        nullableBooleanAdapter.toJson(writer, value.automaticUpload)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("energy")
        doubleAdapter.toJson(writer, value.energy)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("teamId")
        nullableStringAdapter.toJson(writer, value.teamId)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("user")
        nullableStringAdapter.toJson(writer, value.user)
        writer.name("exerciseId")
        nullableStringAdapter.toJson(writer, value.exerciseId)
        writer.name("reps")
        nullableDoubleAdapter.toJson(writer, value.reps)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value.weight)
        writer.name("workoutCreationDate")
        nullableStringAdapter.toJson(writer, value.workoutCreationDate)
        writer.name("workoutPhotoUrl")
        nullableStringAdapter.toJson(writer, value.workoutPhotoUrl)


        // Closes the object opened by beginObject().
        writer.endObject()

    }
}
