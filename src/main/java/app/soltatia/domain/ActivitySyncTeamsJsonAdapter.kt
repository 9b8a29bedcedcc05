/*
 * Reads and writes ActivitySyncTeams as a JSON object with Moshi, where teamIds is required and
 * the other three properties may be absent. fromJson records which optional keys it saw in a bit
 * mask. It calls the primary constructor when all were present, and otherwise the default-filling
 * constructor found by reflection and cached in a volatile field. A missing or null teamIds list
 * fails the read in either path.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as b_2

class ActivitySyncTeamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivitySyncTeams>() {
    /**
     * Indexes 0 to 3 follow this order, and bits 0x2, 0x4 and 0x8 belong to indexes 1 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("teamIds", "workoutPhotoUrl", "workoutMessage",
        "feelScale")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "teamIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "workoutPhotoUrl")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "feelScale")

    /**
     * Looked up on the first object missing an optional key and kept for later calls.
     */
    @Volatile
    private var cachedConstructor: Constructor<ActivitySyncTeams>? = null

    override fun fromJson(reader: JsonReader): ActivitySyncTeams {
        reader.beginObject()
        var teamIds: List<String>? = null
        var workoutPhotoUrl: String? = null
        var workoutMessage: String? = null
        var feelScale: Int? = null
        // Only bits 1 to 3 are ever cleared; the teamIds branch leaves bit 0 set because teamIds
        // has no default and is checked separately.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    teamIds = listOfStringAdapter.fromJson(reader)
                    // A JSON null list is rejected here; an absent key is caught after the loop by
                    // missingProperty.
                    if (teamIds == null) {
                        throw b_2.unexpectedNull("teamIds", "teamIds", reader)
                    }
                }

                1 -> {
                    workoutPhotoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    workoutMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    feelScale = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -15 is ~0xE, with bit 0 still set and bits 1 to 3 cleared, so this holds exactly when
        // all three optional keys were read.
        if (mask0 == -15) {
            if (teamIds == null) {
                throw b_2.missingProperty("teamIds", "teamIds", reader)
            }
            return ActivitySyncTeams(teamIds, workoutPhotoUrl, workoutMessage, feelScale)
        }
        // Some optional properties were absent: the synthetic constructor fills in their defaults from the mask bits.
        var constructorRef: Constructor<ActivitySyncTeams>? = this.cachedConstructor
        if (constructorRef == null) {
            // List, three nullable types, then the Int mask and the marker class, matching the
            // four constructor parameters in order.
            val parameterTypes: Array<Class<*>?> = arrayOf(
                List::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                b_2.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ActivitySyncTeams::class.java.getDeclaredConstructor(*parameterTypes)
            this.cachedConstructor = constructorRef
        }
        // Checked before the call, so a missing list is reported by name rather than passed to the
        // constructor as null.
        if (teamIds == null) {
            throw b_2.missingProperty("teamIds", "teamIds", reader)
        }
        // Example: if only teamIds and feelScale are present, mask0 is -1 and not 0x8, that is -9;
        // bits 0x2 and 0x4 stay set, so workoutPhotoUrl and workoutMessage take their null
        // defaults.
        val result: ActivitySyncTeams = constructorRef!!.newInstance(teamIds, workoutPhotoUrl,
            workoutMessage, feelScale, mask0, null)
        return result
    }

    /**
     * Writes all four keys in options order; null optional values are handed to the nullable
     * adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: ActivitySyncTeams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teamIds")
        listOfStringAdapter.toJson(writer, value_.teamIds)
        writer.name("workoutPhotoUrl")
        nullableStringAdapter.toJson(writer, value_.workoutPhotoUrl)
        writer.name("workoutMessage")
        nullableStringAdapter.toJson(writer, value_.workoutMessage)
        writer.name("feelScale")
        nullableIntAdapter.toJson(writer, value_.feelScale)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivitySyncTeams)"
    }
}
