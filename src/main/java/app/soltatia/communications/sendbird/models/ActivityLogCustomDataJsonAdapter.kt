/*
 * Reads and writes ActivityLogCustomData as a JSON object, using adapters from the given Moshi for
 * the nested Activity, the two Double totals and TruncatedUser. fromJson matches each key against
 * options, skips unknown ones and builds the result. All four fields are nullable, so an absent
 * key just leaves null and nothing is checked. toJson delegates to writeActivityLogCustomData,
 * which writes all four keys in options order.
 */
package app.soltatia.communications.sendbird.models

import app.soltatia.domain.TruncatedUser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivityLogCustomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityLogCustomData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activity", "challengeTarget", "challengeTotalEnergy", "userDetails")

    /**
     * Reads and writes the nested activity object through the Activity adapter that Moshi
     * resolves.
     */
    private val activityAdapter: JsonAdapter<Activity> = moshi.adapter(Activity::class.java, emptySet(),
        "activity")

    /**
     * One boxed-Double adapter serves both challengeTarget and challengeTotalEnergy.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "challengeTarget")

    private val userDetailsAdapter: JsonAdapter<TruncatedUser?> = moshi.adapter(TruncatedUser::class.java,
        emptySet(), "userDetails")

    override fun toString(): String
             = "GeneratedJsonAdapter(ActivityLogCustomData)"

    override fun toJson(writer: JsonWriter, value: ActivityLogCustomData?) {
        writeActivityLogCustomData(writer, value)
    }

    /** from_json
     */
    override fun fromJson(reader: JsonReader): ActivityLogCustomData? {

        reader.beginObject()

        var activity: Activity? = null
        var challengeTarget: Double? = null
        var challengeTotalEnergy: Double? = null
        var userDetails: TruncatedUser? = null

        while (reader.hasNext()) {
            // Indices 0 to 3 follow the options order. -1 marks a key not in options, which is
            // skipped together with its value, for example a stray "id" key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> activity = activityAdapter.fromJson(reader)
                1 -> challengeTarget = nullableDoubleAdapter.fromJson(reader)
                2 -> challengeTotalEnergy = nullableDoubleAdapter.fromJson(reader)
                3 -> userDetails = userDetailsAdapter.fromJson(reader)
            }

        }

        reader.endObject()

        // Example: {"challengeTarget":10} gives challengeTarget 10.0, with the other three fields
        // null.
        return ActivityLogCustomData(
            activity,
            challengeTarget,
            challengeTotalEnergy,
            userDetails

        )

    }

    /** to_json
     */
    fun writeActivityLogCustomData(writer: JsonWriter, value: ActivityLogCustomData?) {
        // A null value is rejected instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order and closed by endObject().
        writer.beginObject()
        writer.name("activity")
        activityAdapter.toJson(writer, value.activity)
        writer.name("challengeTarget")
        nullableDoubleAdapter.toJson(writer, value.challengeTarget)
        writer.name("challengeTotalEnergy")
        nullableDoubleAdapter.toJson(writer, value.challengeTotalEnergy)
        writer.name("userDetails")
        userDetailsAdapter.toJson(writer, value.userDetails)
        writer.endObject()
    }
}
