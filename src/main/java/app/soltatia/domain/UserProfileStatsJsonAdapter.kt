/*
 * Converts UserProfileStats to and from JSON through Moshi, handing each property to a per-type
 * adapter that is built once in the constructor. Reading walks the object's names and matches them
 * against a fixed option list. It stores each value in a local and clears that property's bit in a
 * mask. If every property was seen, the data class constructor is called directly; otherwise a
 * reflected defaults-aware constructor, cached across calls, receives the mask. Writing emits all
 * thirteen names in a fixed order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class UserProfileStatsJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileStats>() {
    /**
     * The order here fixes the indices selectName returns in fromJson, so it must stay aligned
     * with the when branches and mask bits: index 0 is bit 0, up to index 12 as bit 12.
     */
    private val options = JsonReader.Options.of("biggestCalorieInDay", "endDate",
        "favoriteFeelScale", "favoriteWorkout", "graphData", "longestMaxStreak", "longestWorkout",
        "neons", "startDate", "totalDuration", "totalEnergy", "totalTopOfLeaderBoard",
        "totalWorkouts")

    /**
     * The boxed Double type lets a JSON null become a Kotlin null; biggestCalorieInDay and
     * totalEnergy share this adapter.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "biggestCalorieInDay")

    /**
     * One string adapter serves endDate, favoriteWorkout and startDate.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "endDate")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "favoriteFeelScale")

    /**
     * Built for the parameterized type List<GraphData>, so each element is read through whatever
     * adapter Moshi has for GraphData.
     */
    private val graphDataAdapter: JsonAdapter<List<GraphData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GraphData::class.java),
            emptySet(), "graphData")

    /**
     * Shared by the six Long properties: longestMaxStreak, longestWorkout, neons, totalDuration,
     * totalTopOfLeaderBoard and totalWorkouts.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "longestMaxStreak")

    /**
     * Holds the reflected defaults constructor after its first lookup so later reads skip
     * reflection; two threads arriving together may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<UserProfileStats>? = null

    override fun fromJson(reader: JsonReader): UserProfileStats {
        // All bits start set, and each property read clears its own bit, so a bit still set means
        // that property never appeared. Example: an object with only neons gives -1 and -129 =
        // -129, with bit 7 cleared and the other twelve low bits still set.
        var mask0 = -1
        var biggestCalorieInDay: Double? = null
        var endDate: String? = null
        var favoriteFeelScale: Int? = null
        var favoriteWorkout: String? = null
        var graphData: List<GraphData>? = null
        var longestMaxStreak: Long? = null
        var longestWorkout: Long? = null
        var neons: Long? = null
        var startDate: String? = null
        var totalDuration: Long? = null
        var totalEnergy: Double? = null
        var totalTopOfLeaderBoard: Long? = null
        var totalWorkouts: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    biggestCalorieInDay = doubleAdapter.fromJson(reader)
                    // -2 is every bit except bit 0; each later branch uses the complement of the
                    // next power of two, up to -4097 for bit 12. A key present with a JSON null
                    // still clears its bit, and a repeated key keeps its last value.
                    mask0 = mask0 and -2
                }
                1 -> {
                    endDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    favoriteFeelScale = integerAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    favoriteWorkout = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    graphData = graphDataAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    longestMaxStreak = longAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    longestWorkout = longAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    neons = longAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    startDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    totalDuration = longAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    totalEnergy = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    totalTopOfLeaderBoard = longAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    totalWorkouts = longAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8192 has every bit set except the low 13, so it means all thirteen names were seen and
        // a plain constructor call is enough.
        if (mask0 == -8192) {
            return UserProfileStats(
                biggestCalorieInDay = biggestCalorieInDay,
                endDate = endDate,
                favoriteFeelScale = favoriteFeelScale,
                favoriteWorkout = favoriteWorkout,
                graphData = graphData,
                longestMaxStreak = longestMaxStreak,
                longestWorkout = longestWorkout,
                neons = neons,
                startDate = startDate,
                totalDuration = totalDuration,
                totalEnergy = totalEnergy,
                totalTopOfLeaderBoard = totalTopOfLeaderBoard,
                totalWorkouts = totalWorkouts
            )
        } else {
            val localConstructor: Constructor<UserProfileStats>? = constructorRef
            val constructor: Constructor<UserProfileStats>
            if (localConstructor == null) {
                // Looks up the synthetic constructor Kotlin emits for default arguments: the
                // thirteen property types, then an int mask and the marker parameter.
                constructor = UserProfileStats::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    List::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                    Double::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            } else {
                constructor = localConstructor
            }
            // Passes the locals in declaration order, then the mask and null for the marker slot;
            // each parameter whose bit is still set takes its declared default instead of the
            // passed value.
            return constructor.newInstance(biggestCalorieInDay, endDate, favoriteFeelScale,
                favoriteWorkout, graphData, longestMaxStreak, longestWorkout, neons, startDate,
                totalDuration, totalEnergy, totalTopOfLeaderBoard, totalWorkouts, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileStats?) {
        // Fails on a null top-level value, while null properties inside a non-null value are
        // passed on to their sub-adapters below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("biggestCalorieInDay")
        doubleAdapter.toJson(writer, value_.biggestCalorieInDay)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("favoriteFeelScale")
        integerAdapter.toJson(writer, value_.favoriteFeelScale)
        writer.name("favoriteWorkout")
        stringAdapter.toJson(writer, value_.favoriteWorkout)
        writer.name("graphData")
        graphDataAdapter.toJson(writer, value_.graphData)
        writer.name("longestMaxStreak")
        longAdapter.toJson(writer, value_.longestMaxStreak)
        writer.name("longestWorkout")
        longAdapter.toJson(writer, value_.longestWorkout)
        writer.name("neons")
        longAdapter.toJson(writer, value_.neons)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("totalDuration")
        longAdapter.toJson(writer, value_.totalDuration)
        writer.name("totalEnergy")
        doubleAdapter.toJson(writer, value_.totalEnergy)
        writer.name("totalTopOfLeaderBoard")
        longAdapter.toJson(writer, value_.totalTopOfLeaderBoard)
        writer.name("totalWorkouts")
        longAdapter.toJson(writer, value_.totalWorkouts)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length of GeneratedJsonAdapter(UserProfileStats), so the builder never
        // has to grow.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("UserProfileStats").append(')')
        }
    }
}
