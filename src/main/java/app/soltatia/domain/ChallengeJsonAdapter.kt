/*
 * Converts Challenge objects to and from JSON objects through Moshi, handing each property to a
 * per-type adapter that is obtained from the Moshi instance once, when the adapter is built.
 * Reading walks the object's names and matches them against a fixed name table. Each value found
 * is kept in a local, and a bit for that property is cleared in a mask. If every property was
 * present, the constructor is called directly. Otherwise a reflectively found defaults constructor
 * takes the mask and fills the missing properties, and that constructor is looked up once and then
 * cached. Writing emits all 24 properties in table order, with id under the key "_id".
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Challenge>() {
  /**
   * The position of each name here is the index that selectName returns, so it picks the branch in
   * fromJson and the mask bit (1 shl index) that branch clears; reordering or inserting names
   * without changing both breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "target", "startDate",
      "endDate", "description", "started", "actualCompletionDays", "completedDate", "completed",
      "totalEnergy", "totalReps", "teamStreak", "maxStreak", "activities", "activityDetails",
      "isInfiniteChallenge", "showAllTimeHigh", "allTimeHigh", "isFundraiserEvent", "isRepChallenge",
      "fundraiserUrl", "fundraiserTotalRaised", "fundraiserTarget", "leaderBoard")

  /**
   * The adapters are shared by type, so this one also reads startDate and endDate; doubleAdapter
   * also serves totalEnergy and totalReps, and booleanAdapter serves completed, isFundraiserEvent
   * and isRepChallenge.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "target")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "started")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "actualCompletionDays")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "teamStreak")

  private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "activities")

  private val activityListAdapter: JsonAdapter<List<Activity>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Activity::class.java), emptySet(), "activityDetails")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isInfiniteChallenge")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "allTimeHigh")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "fundraiserTotalRaised")

  private val leaderBoardListAdapter: JsonAdapter<List<LeaderBoardResponse>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, LeaderBoardResponse::class.java), emptySet(), "leaderBoard")

  @Volatile
  private var cachedConstructor: Constructor<Challenge>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Challenge").append(')')
  }

  override fun fromJson(reader: JsonReader): Challenge {
    var id: String? = null
    // Non-null primitive properties start at 0.0, false or 0 instead of null because newInstance
    // must unbox them into primitive parameters; when such a key is absent, its set mask bit makes
    // the constructor use the default instead of this placeholder.
    var target: Double? = 0.0
    var startDate: String? = null
    var endDate: String? = null
    var description: String? = null
    var started: Boolean? = false
    var actualCompletionDays: Int? = null
    var completedDate: String? = null
    var completed: Boolean? = false
    var totalEnergy: Double? = 0.0
    var totalReps: Double? = 0.0
    var teamStreak: Int? = 0
    var maxStreak: Int? = 0
    var activities: List<String>? = null
    var activityDetails: List<Activity>? = null
    // This starts null, unlike fundraiserEvent, because its constructor parameter is the boxed
    // Boolean type, which accepts null.
    var infiniteChallenge: Boolean? = null
    var showAllTimeHigh: Boolean? = null
    var allTimeHigh: Long? = null
    var fundraiserEvent: Boolean? = false
    var repChallenge: Boolean? = false
    var fundraiserUrl: String? = null
    var fundraiserTotalRaised: Double? = null
    var fundraiserTarget: Double? = null
    var leaderBoard: List<LeaderBoardResponse>? = null
    // All 32 bits start set, and each branch below clears the bit for its name's index; the 8 high
    // bits are never touched.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in the table give -1.
      when (reader.selectName(options)) {
        -1 -> {
          // The whole unknown entry is discarded, so extra keys from the server do not fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws a Moshi data exception that names both the property and its
          // JSON key. If a key appears twice, the later value wins, and the bit is simply cleared
          // again.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
          // Example: after reading only "_id", the mask is -1 and 0x1.inv(), which is 0xFFFFFFFE.
          mask = mask and (0x1.inv())
        }
        1 -> {
          target = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
          mask = mask and (0x2.inv())
        }
        2 -> {
          startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)
          mask = mask and (0x4.inv())
        }
        3 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
          mask = mask and (0x8.inv())
        }
        4 -> {
          // A nullable property accepts an explicit null and still clears its bit, so an explicit
          // null reaches the constructor as null, while an absent key leaves the choice to the
          // default.
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x10.inv())
        }
        5 -> {
          started = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("started", "started", reader)
          mask = mask and (0x20.inv())
        }
        6 -> {
          actualCompletionDays = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x40.inv())
        }
        7 -> {
          completedDate = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x80.inv())
        }
        8 -> {
          completed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed", "completed", reader)
          mask = mask and (0x100.inv())
        }
        9 -> {
          totalEnergy = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalEnergy", "totalEnergy", reader)
          mask = mask and (0x200.inv())
        }
        10 -> {
          totalReps = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalReps", "totalReps", reader)
          mask = mask and (0x400.inv())
        }
        11 -> {
          teamStreak = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamStreak", "teamStreak", reader)
          mask = mask and (0x800.inv())
        }
        12 -> {
          maxStreak = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxStreak", "maxStreak", reader)
          mask = mask and (0x1000.inv())
        }
        13 -> {
          activities = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activities", "activities", reader)
          mask = mask and (0x2000.inv())
        }
        14 -> {
          activityDetails = activityListAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("activityDetails", "activityDetails", reader)
          mask = mask and (0x4000.inv())
        }
        15 -> {
          infiniteChallenge = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x8000.inv())
        }
        16 -> {
          showAllTimeHigh = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x10000.inv())
        }
        17 -> {
          allTimeHigh = nullableLongAdapter.fromJson(reader)
          mask = mask and (0x20000.inv())
        }
        18 -> {
          fundraiserEvent = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isFundraiserEvent", "isFundraiserEvent", reader)
          mask = mask and (0x40000.inv())
        }
        19 -> {
          repChallenge = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isRepChallenge", "isRepChallenge", reader)
          mask = mask and (0x80000.inv())
        }
        20 -> {
          fundraiserUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x100000.inv())
        }
        21 -> {
          fundraiserTotalRaised = nullableDoubleAdapter.fromJson(reader)
          mask = mask and (0x200000.inv())
        }
        22 -> {
          fundraiserTarget = nullableDoubleAdapter.fromJson(reader)
          mask = mask and (0x400000.inv())
        }
        23 -> {
          leaderBoard = leaderBoardListAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("leaderBoard", "leaderBoard", reader)
          mask = mask and (0x800000.inv())
        }
      }
    }
    reader.endObject()
    // All 24 properties seen clears bits 0 through 23 and leaves only the top 8 bits, 0xff000000.
    // Example: if "description" (index 4) is missing, the mask is 0xff000010, and the reflective
    // path is taken.
    if (mask == 0xff000000.toInt()) {
      // All parameters with defaults are initialized
      return Challenge(
          id = id!!,
          target = target!!,
          startDate = startDate!!,
          endDate = endDate!!,
          description = description,
          started = started!!,
          actualCompletionDays = actualCompletionDays,
          completedDate = completedDate,
          completed = completed!!,
          totalEnergy = totalEnergy!!,
          totalReps = totalReps!!,
          teamStreak = teamStreak!!,
          maxStreak = maxStreak!!,
          activities = activities!!,
          activityDetails = activityDetails!!,
          isInfiniteChallenge = infiniteChallenge,
          showAllTimeHigh = showAllTimeHigh,
          allTimeHigh = allTimeHigh,
          isFundraiserEvent = fundraiserEvent!!,
          isRepChallenge = repChallenge!!,
          fundraiserUrl = fundraiserUrl,
          fundraiserTotalRaised = fundraiserTotalRaised,
          fundraiserTarget = fundraiserTarget,
          leaderBoard = leaderBoard!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.cachedConstructor
      if (localConstructor == null) {
        // The parameter types list the 24 properties in the same order as the table, each
        // primitive or boxed to match the class. After them come an Int for the mask and the
        // marker class that Kotlin appends to its defaults constructor.
        localConstructor = Challenge::class.java.getDeclaredConstructor(
            String::class.java,
            Double::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
            Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, List::class.java, List::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.cachedConstructor = localConstructor
      }
      // The mask is passed unchanged, so each bit that is still set tells the constructor to use
      // that parameter's default value. The trailing null fills the marker parameter.
      return localConstructor!!.newInstance(
          id,
          target,
          startDate,
          endDate,
          description,
          started,
          actualCompletionDays,
          completedDate,
          completed,
          totalEnergy,
          totalReps,
          teamStreak,
          maxStreak,
          activities,
          activityDetails,
          infiniteChallenge,
          showAllTimeHigh,
          allTimeHigh,
          fundraiserEvent,
          repChallenge,
          fundraiserUrl,
          fundraiserTotalRaised,
          fundraiserTarget,
          leaderBoard,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Moshi calls this only with a non-null value unless the adapter is wrapped with nullSafe(), and
   * a null here throws.
   */
  override fun toJson(writer: JsonWriter, value: Challenge?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as the options table. Whether a null property shows
    // up as a null entry or is left out depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("target")
    doubleAdapter.toJson(writer, value.target)
    writer.name("startDate")
    stringAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value.endDate)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("started")
    booleanAdapter.toJson(writer, value.started)
    writer.name("actualCompletionDays")
    nullableIntAdapter.toJson(writer, value.actualCompletionDays)
    writer.name("completedDate")
    nullableStringAdapter.toJson(writer, value.completedDate)
    writer.name("completed")
    booleanAdapter.toJson(writer, value.completed)
    writer.name("totalEnergy")
    doubleAdapter.toJson(writer, value.totalEnergy)
    writer.name("totalReps")
    doubleAdapter.toJson(writer, value.totalReps)
    writer.name("teamStreak")
    intAdapter.toJson(writer, value.teamStreak)
    writer.name("maxStreak")
    intAdapter.toJson(writer, value.maxStreak)
    writer.name("activities")
    stringListAdapter.toJson(writer, value.activities)
    writer.name("activityDetails")
    activityListAdapter.toJson(writer, value.activityDetails)
    writer.name("isInfiniteChallenge")
    nullableBooleanAdapter.toJson(writer, value.isInfiniteChallenge)
    writer.name("showAllTimeHigh")
    nullableBooleanAdapter.toJson(writer, value.showAllTimeHigh)
    writer.name("allTimeHigh")
    nullableLongAdapter.toJson(writer, value.allTimeHigh)
    writer.name("isFundraiserEvent")
    booleanAdapter.toJson(writer, value.isFundraiserEvent)
    writer.name("isRepChallenge")
    booleanAdapter.toJson(writer, value.isRepChallenge)
    writer.name("fundraiserUrl")
    nullableStringAdapter.toJson(writer, value.fundraiserUrl)
    writer.name("fundraiserTotalRaised")
    nullableDoubleAdapter.toJson(writer, value.fundraiserTotalRaised)
    writer.name("fundraiserTarget")
    nullableDoubleAdapter.toJson(writer, value.fundraiserTarget)
    writer.name("leaderBoard")
    leaderBoardListAdapter.toJson(writer, value.leaderBoard)
    writer.endObject()
  }
}
