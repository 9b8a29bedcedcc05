/*
 * Converts Activity objects to and from JSON objects with Moshi, mapping the key "_id" to id and
 * every other key to the property of the same name. Seven per-type adapters are built once from
 * the Moshi instance and read and write each value. fromJson walks the object key by key and
 * records which of the 17 keys it saw in a bit mask. When all 17 were seen it calls Activity's
 * constructor directly; otherwise it calls a default-filling constructor found by reflection. That
 * constructor is looked up on first need and kept in a volatile field for later calls, while
 * toJson writes all 17 keys in a fixed order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as b_2

class ActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Activity>() {
    /**
     * Key order here fixes the indexes selectName returns: index 0 is "_id" and 16 is "weight".
     * Each index also picks the mask bit 1 shl index that its branch clears in fromJson, for
     * example index 5 ("energy") clears 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "activityType",
        "workoutCreationDate", "startDate", "endDate", "energy", "workoutPhotoUrl",
        "automaticUpload", "user", "teamId", "workoutMessage", "feelScale", "intensityLevel",
        "challengesMetadataList", "exerciseId", "reps", "weight")

    /**
     * Shared by the six nullable String properties; a null it returns is kept as the value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Used for the four String properties that must not be null; fromJson checks each result and
     * throws unexpectedNull, naming the property and reader path, rather than store null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "activityType")

    /**
     * energy and automaticUpload use adapters for the primitive types, matching the primitive
     * double and boolean slots in the constructor parameter list below.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "energy")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "automaticUpload")

    /**
     * Boxed Integer type, so a JSON null comes back as null for feelScale and intensityLevel.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "feelScale")

    /**
     * Built from a parameterized List type, so each element goes through Moshi's adapter for
     * ChallengeMetaData; the list itself may be null.
     */
    private val challengesListAdapter: JsonAdapter<List<ChallengeMetaData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeMetaData::class.java), emptySet(),
            "challengesMetadataList")

    /**
     * Boxed Double shared by reps and weight, unlike the primitive doubleAdapter used for energy.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "reps")

    @Volatile
    private var cachedConstructor: Constructor<Activity>? = null

    override fun fromJson(reader: JsonReader): Activity {
        // These start as 0.0 and false rather than null because, when the key is absent, they are
        // still passed into primitive double and boolean constructor slots, where reflection
        // cannot take null; the set mask bit tells the constructor to ignore these placeholders.
        var energy: Double? = 0.0
        var automaticUpload: Boolean? = false

        reader.beginObject()
        var id: String? = null
        var activityType: String? = null
        var workoutCreationDate: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var workoutPhotoUrl: String? = null
        var user: String? = null
        var teamId: String? = null
        var workoutMessage: String? = null
        var feelScale: Int? = null
        var intensityLevel: Int? = null
        var challenges: List<ChallengeMetaData>? = null
        var exerciseId: String? = null
        var reps: Double? = null
        var weight: Double? = null
        // Every bit starts set, and bit i is cleared when key i is read, so a set bit means that
        // key never appeared. A key present with JSON null still clears its bit, so null is passed
        // instead of the default.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there. A
            // repeated key overwrites the earlier value and clears its bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value, so extra fields in the JSON do not
                    // cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    activityType = stringAdapter.fromJson(reader)
                    if (activityType == null) {
                        throw b_2.unexpectedNull("activityType", "activityType", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    workoutCreationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw b_2.unexpectedNull("startDate", "startDate", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw b_2.unexpectedNull("endDate", "endDate", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    energy = doubleAdapter.fromJson(reader)
                    if (energy == null) {
                        throw b_2.unexpectedNull("energy", "energy", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    workoutPhotoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    automaticUpload = booleanAdapter.fromJson(reader)
                    if (automaticUpload == null) {
                        throw b_2.unexpectedNull("automaticUpload", "automaticUpload", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    user = stringAdapter.fromJson(reader)
                    if (user == null) {
                        throw b_2.unexpectedNull("user", "user", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    teamId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    workoutMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    feelScale = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    intensityLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    challenges = challengesListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    exerciseId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    reps = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    weight = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        // -131072 is -1 with its low 17 bits cleared (~0x1FFFF), so this holds only when all 17
        // keys were read. The non-null assertions then cannot fail, because each required value
        // was checked for null when read.
        if (mask0 == -131072) {
            return Activity(
                id, activityType!!, workoutCreationDate,
                startDate!!, endDate!!, energy!!, workoutPhotoUrl,
                automaticUpload!!, user!!, teamId, workoutMessage, feelScale,
                intensityLevel, challenges, exerciseId, reps, weight)
        }
        // Some properties were absent: the synthetic constructor fills in their defaults from the mask bits.
        var constructorRef: Constructor<Activity>? = this.cachedConstructor
        if (constructorRef == null) {
            // Seventeen property types in constructor order, then the Int mask and Moshi's
            // DEFAULT_CONSTRUCTOR_MARKER class, the shape of Kotlin's synthetic constructor for
            // default arguments. This array and the argument list below must follow Activity's
            // parameter order together.
            val parameterTypes: Array<Class<*>?> = arrayOf(
                String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                b_2.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = Activity::class.java.getDeclaredConstructor(*parameterTypes)
            this.cachedConstructor = constructorRef
        }

        // Example: JSON with every key but "weight" leaves bit 0x10000 set, so mask0 is -65536 and
        // only weight takes its default; the trailing null fills the marker slot.
        val result: Activity = constructorRef!!.newInstance(
            id, activityType, workoutCreationDate,
            startDate, endDate, energy, workoutPhotoUrl,
            automaticUpload, user, teamId, workoutMessage, feelScale,
            intensityLevel, challenges, exerciseId, reps, weight,
            mask0,
            null
        )
        return result
    }

    /**
     * A null Activity is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Activity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 17 keys in the order of options, including nullable ones holding null;
        // whether a name with a null value is emitted depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("activityType")
        stringAdapter.toJson(writer, value_.activityType)
        writer.name("workoutCreationDate")
        nullableStringAdapter.toJson(writer, value_.workoutCreationDate)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("energy")
        doubleAdapter.toJson(writer, value_.energy)
        writer.name("workoutPhotoUrl")
        nullableStringAdapter.toJson(writer, value_.workoutPhotoUrl)
        writer.name("automaticUpload")
        booleanAdapter.toJson(writer, value_.automaticUpload)
        writer.name("user")
        stringAdapter.toJson(writer, value_.user)
        writer.name("teamId")
        nullableStringAdapter.toJson(writer, value_.teamId)
        writer.name("workoutMessage")
        nullableStringAdapter.toJson(writer, value_.workoutMessage)
        writer.name("feelScale")
        nullableIntAdapter.toJson(writer, value_.feelScale)
        writer.name("intensityLevel")
        nullableIntAdapter.toJson(writer, value_.intensityLevel)
        writer.name("challengesMetadataList")
        challengesListAdapter.toJson(writer, value_.challengesMetadataList)
        writer.name("exerciseId")
        nullableStringAdapter.toJson(writer, value_.exerciseId)
        writer.name("reps")
        nullableDoubleAdapter.toJson(writer, value_.reps)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)

        writer.endObject()
    }

    /**
     * Names the target type when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Activity)"
    }
}
