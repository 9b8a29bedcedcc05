/*
 * Reads and writes UpdateChallengeSettings as a JSON object with fourteen named keys. fromJson
 * matches each key to a position in options and clears one bit of a mask for each of the first
 * thirteen properties it sees. If all thirteen were present, it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor by reflection and passes the mask, so
 * that absent properties take their declared defaults. toJson writes all keys in a fixed order
 * through the same per-type adapters.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class UpdateChallengeSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateChallengeSettings>() {
  /**
   * The position of each name here is the index returned by selectName. That index picks the
   * branch in fromJson and also the mask bit, so reordering these names would change how keys map
   * to properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("teamId", "startDate", "endDate",
      "description", "isInfiniteChallenge", "target", "showAllTimeHigh", "autoStartChallenge",
      "isRepChallenge", "isFundraiserEvent", "fundraiserUrl", "fundraiserTotalRaised",
      "fundraiserTarget", "fundraiserType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "teamId")

  /**
   * javaObjectType gives the boxed Boolean, which allows null for the optional flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInfiniteChallenge")

  /**
   * This adapter uses the boxed Double so that a null target is allowed.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "target")

  /**
   * This adapter is for the two fundraiser amounts, which cannot be null. If it yields null,
   * fromJson turns that into an error instead of using the default.
   */
  private val doubleAdapter_1: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "fundraiserTotalRaised")

  private val stringAdapter_1: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fundraiserType")

  @Volatile
  private var constructorRef: Constructor<UpdateChallengeSettings>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateChallengeSettings").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateChallengeSettings {
    var teamId: String? = null
    var endDate: String? = null
    var fundraiserUrl: String? = null
    var target: Double? = null
    var startDate: String? = null
    var description: String? = null
    var isInfiniteChallenge: Boolean? = null
    var showAllTimeHigh: Boolean? = null
    var autoStartChallenge: Boolean? = null
    var isRepChallenge: Boolean? = null
    var isFundraiserEvent: Boolean? = null
    // These start at the class defaults. On the reflective path the constructor ignores them
    // whenever their mask bit is still set.
    var fundraiserTotalRaised: Double? = 0.0
    var fundraiserTarget: Double? = 0.0
    var fundraiserType: String? = null
    // All bits start set. Each known key clears its own bit, from bit 0 to bit 12. fundraiserType
    // has no bit, because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          teamId = stringAdapter.fromJson(reader)
          // For example, the first teamId key turns the mask from 0xFFFFFFFF into 0xFFFFFFFE.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          startDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          endDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          isInfiniteChallenge = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          target = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          showAllTimeHigh = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          autoStartChallenge = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          isRepChallenge = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          isFundraiserEvent = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          fundraiserUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          // An explicit JSON null is an error here. A missing key is different: it leaves the bit
          // set, so the default is used.
          fundraiserTotalRaised = doubleAdapter_1.fromJson(reader) ?: throw Util.unexpectedNull(
              "fundraiserTotalRaised", "fundraiserTotalRaised", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          fundraiserTarget = doubleAdapter_1.fromJson(reader) ?: throw Util.unexpectedNull(
              "fundraiserTarget", "fundraiserTarget", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        // A null value fails here, and a missing key is caught after the loop.
        13 -> fundraiserType = stringAdapter_1.fromJson(reader) ?: throw Util.unexpectedNull(
            "fundraiserType", "fundraiserType", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // This is the only required key.
    if (fundraiserType == null) {
      throw Util.missingProperty("fundraiserType", "fundraiserType", reader)
    }

    // 0xffffe000 has bits 13 to 31 set and bits 0 to 12 clear, so it matches only when every
    // defaulted key appeared. For example, with only fundraiserType and target present, the mask
    // is 0xFFFFFFDF, so decoding takes the reflective path.
    return if (mask0 == 0xffffe000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      UpdateChallengeSettings(
          teamId = teamId,
          startDate = startDate,
          endDate = endDate,
          description = description,
          isInfiniteChallenge = isInfiniteChallenge,
          target = target,
          showAllTimeHigh = showAllTimeHigh,
          autoStartChallenge = autoStartChallenge,
          isRepChallenge = isRepChallenge,
          isFundraiserEvent = isFundraiserEvent,
          fundraiserUrl = fundraiserUrl,
          fundraiserTotalRaised = fundraiserTotalRaised!!,
          fundraiserTarget = fundraiserTarget!!,
          fundraiserType = fundraiserType
      )
    } else {
      // The parameter types follow declaration order, with boxed types for nullable values and
      // primitives for the non-null Doubles. They are followed by the int mask and the
      // DefaultConstructorMarker type, which is the shape of the synthetic constructor Kotlin
      // generates for default arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: UpdateChallengeSettings::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Double::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Double::class.java, Double::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A set bit in the mask tells the constructor to use the default instead of the passed
      // value. The final null fills the marker parameter.
      localConstructor.newInstance(
          teamId, // 0
          startDate, // 1
          endDate, // 2
          description, // 3
          isInfiniteChallenge, // 4
          target, // 5
          showAllTimeHigh, // 6
          autoStartChallenge, // 7
          isRepChallenge, // 8
          isFundraiserEvent, // 9
          fundraiserUrl, // 10
          fundraiserTotalRaised, // 11
          fundraiserTarget, // 12
          fundraiserType, // 13
          mask0, // 14
          null // 15
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateChallengeSettings?) {
    // Null values must go through a nullSafe() wrapper instead of this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, including the optional ones.
    writer.beginObject()
    writer.name("teamId")
    stringAdapter.toJson(writer, value_.teamId)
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
    doubleAdapter_1.toJson(writer, value_.fundraiserTotalRaised)
    writer.name("fundraiserTarget")
    doubleAdapter_1.toJson(writer, value_.fundraiserTarget)
    writer.name("fundraiserType")
    stringAdapter_1.toJson(writer, value_.fundraiserType)
    writer.endObject()
  }
}
