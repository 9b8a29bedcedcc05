/*
 * Converts ChallengeSettings to and from JSON objects through Moshi, with one child adapter per
 * value type resolved once in the constructor. fromJson accepts keys in any order by matching them
 * against a fixed name table. It records in a bit mask which of nine defaulted parameters were
 * present, and it throws on an explicit null for a non-nullable property or on a missing key for
 * any of the six properties without a mask bit. When all nine were present it calls the primary
 * constructor; otherwise it calls the Kotlin defaults constructor by reflection and caches that
 * Constructor for later calls. toJson writes all fifteen properties in the same fixed key order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ChallengeSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeSettings>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * branches in fromJson. A new property needs a name appended here and a new branch there, plus
   * its own mask bit if the constructor gives it a default.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challengeId",
      "durationInDays", "startDate", "endDate", "description", "isInfiniteChallenge", "target",
      "showAllTimeHigh", "autoStartChallenge", "isRepChallenge", "isFundraiserEvent",
      "fundraiserUrl", "fundraiserTotalRaised", "fundraiserTarget", "fundraiserType")

  /**
   * This adapter is declared with the nullable String type, so a JSON null for challengeId,
   * startDate, endDate, description or fundraiserUrl is stored as null rather than rejected.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "challengeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "durationInDays")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isInfiniteChallenge")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "target")

  /**
   * This is a second String adapter typed as non-null and used only for fundraiserType, whose
   * branch throws on a JSON null instead of storing it.
   */
  private val fundraiserTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "fundraiserType")

  /**
   * The reflective defaults-constructor lookup is cached here after its first use. Two threads
   * making their first calls together may each look it up, and whichever writes last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeSettings>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChallengeSettings").append(')') }

  /**
   * Collects values into locals while reading, then builds one instance after endObject. If a key
   * appears twice, the later value overwrites the earlier one, and for a defaulted property its
   * mask bit is cleared either way.
   */
  public override fun fromJson(reader: JsonReader): ChallengeSettings {
    var challengeId: String? = null
    // The placeholders 0, false and 0.0 keep these locals non-null, so the casts and boxed
    // arguments below cannot fail. When the key is absent its mask bit stays set, and the
    // constructor's own default replaces the placeholder.
    var durationInDays: Int? = 0
    var startDate: String? = null
    var endDate: String? = null
    var description: String? = null
    // Required properties start as null. One still null after the loop means its key was absent,
    // and building the instance then throws missingProperty.
    var isInfiniteChallenge: Boolean? = null
    var target: Double? = null
    var showAllTimeHigh: Boolean? = null
    var autoStartChallenge: Boolean? = null
    var isRepChallenge: Boolean? = false
    var isFundraiserEvent: Boolean? = null
    var fundraiserUrl: String? = null
    var fundraiserTotalRaised: Double? = 0.0
    var fundraiserTarget: Double? = 0.0
    var fundraiserType: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    // Each mask bit is 1 shifted left by the parameter's constructor position. For example,
    // challengeId at position 0 is 0x1, isRepChallenge at position 9 is 0x200, and
    // fundraiserTarget at position 13 is 0x2000.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          challengeId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // unexpectedNull covers a key that is present with a JSON null value, while
          // missingProperty further down covers a key that is absent altogether.
          durationInDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationInDays",
                "durationInDays", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          startDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          endDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        // Required properties clear no mask bit because they have no constructor default. Their
        // absence is detected only by the null check after the loop.
        5 -> isInfiniteChallenge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInfiniteChallenge",
                "isInfiniteChallenge", reader)
        6 -> target = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
        7 -> showAllTimeHigh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showAllTimeHigh",
                "showAllTimeHigh", reader)
        8 -> autoStartChallenge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoStartChallenge",
                "autoStartChallenge", reader)
        9 -> {
          isRepChallenge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepChallenge",
                "isRepChallenge", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> isFundraiserEvent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFundraiserEvent",
                "isFundraiserEvent", reader)
        11 -> {
          fundraiserUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          fundraiserTotalRaised = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fundraiserTotalRaised", "fundraiserTotalRaised", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          fundraiserTarget = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fundraiserTarget",
                "fundraiserTarget", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        // fundraiserType is read through the non-null adapter, so a JSON null here throws.
        14 -> fundraiserType = fundraiserTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fundraiserType",
                "fundraiserType", reader)
        -1 -> {
          /* Unknown name, skip it. */
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name has to be skipped before its
          // value can be skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing 0x1F, 0x200, 0x800, 0x1000 and 0x2000 (14879 in total) from -1 gives -14880, which
    // means all nine defaulted keys were present. If "description" is left out, bit 0x10 stays
    // set, the mask is -14864, and the reflective branch runs instead.
    if (mask0 == -14880) {
      // Every defaulted parameter was present, so the primary constructor can be used.
      return ChallengeSettings(
          challengeId = challengeId,
          durationInDays = durationInDays as Int,
          startDate = startDate,
          endDate = endDate,
          description = description,
          isInfiniteChallenge = isInfiniteChallenge ?: throw Util.missingProperty("isInfiniteChallenge",
              "isInfiniteChallenge", reader),
          target = target ?: throw Util.missingProperty("target", "target", reader),
          showAllTimeHigh = showAllTimeHigh ?: throw Util.missingProperty("showAllTimeHigh", "showAllTimeHigh",
              reader),
          autoStartChallenge = autoStartChallenge ?: throw Util.missingProperty("autoStartChallenge",
              "autoStartChallenge", reader),
          isRepChallenge = isRepChallenge as Boolean,
          isFundraiserEvent = isFundraiserEvent ?: throw Util.missingProperty("isFundraiserEvent",
              "isFundraiserEvent", reader),
          fundraiserUrl = fundraiserUrl,
          fundraiserTotalRaised = fundraiserTotalRaised as Double,
          fundraiserTarget = fundraiserTarget as Double,
          fundraiserType = fundraiserType ?: throw Util.missingProperty("fundraiserType", "fundraiserType",
              reader)
      )
    } else {
      // Some defaulted parameters were absent; use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<ChallengeSettings> = this.constructorRef
          ?: ChallengeSettings::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the int mask, then null for the
      // marker slot. Set mask bits make the constructor ignore the placeholder in that slot. A
      // constructor exception reaches the caller wrapped by Java reflection.
      return localConstructor.newInstance(
          challengeId,
          durationInDays,
          startDate,
          endDate,
          description,
          isInfiniteChallenge ?: throw Util.missingProperty("isInfiniteChallenge",
              "isInfiniteChallenge", reader),
          target ?: throw Util.missingProperty("target", "target", reader),
          showAllTimeHigh ?: throw Util.missingProperty("showAllTimeHigh", "showAllTimeHigh",
              reader),
          autoStartChallenge ?: throw Util.missingProperty("autoStartChallenge",
              "autoStartChallenge", reader),
          isRepChallenge,
          isFundraiserEvent ?: throw Util.missingProperty("isFundraiserEvent",
              "isFundraiserEvent", reader),
          fundraiserUrl,
          fundraiserTotalRaised,
          fundraiserTarget,
          fundraiserType ?: throw Util.missingProperty("fundraiserType", "fundraiserType",
              reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes keys in the same order as the options table, using the same child adapter for each
   * property as fromJson. A null value throws, so callers must wrap this adapter with nullSafe to
   * write nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: ChallengeSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challengeId")
    stringAdapter.toJson(writer, value_.challengeId)
    writer.name("durationInDays")
    intAdapter.toJson(writer, value_.durationInDays)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("isInfiniteChallenge")
    booleanAdapter.toJson(writer, value_.isInfiniteChallenge)
    writer.name("target")
    doubleAdapter.toJson(writer, value_.target)
    writer.name("showAllTimeHigh")
    booleanAdapter.toJson(writer, value_.showAllTimeHigh)
    writer.name("autoStartChallenge")
    booleanAdapter.toJson(writer, value_.autoStartChallenge)
    writer.name("isRepChallenge")
    booleanAdapter.toJson(writer, value_.isRepChallenge)
    writer.name("isFundraiserEvent")
    booleanAdapter.toJson(writer, value_.isFundraiserEvent)
    writer.name("fundraiserUrl")
    stringAdapter.toJson(writer, value_.fundraiserUrl)
    writer.name("fundraiserTotalRaised")
    doubleAdapter.toJson(writer, value_.fundraiserTotalRaised)
    writer.name("fundraiserTarget")
    doubleAdapter.toJson(writer, value_.fundraiserTarget)
    writer.name("fundraiserType")
    // The non-null fundraiserType adapter is used here to match reading.
    fundraiserTypeAdapter.toJson(writer, value_.fundraiserType)
    writer.endObject()
  }
}
