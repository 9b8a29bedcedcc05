/*
 * Converts ActiveTrackers to and from JSON with Moshi. The two required flags go through a
 * primitive Boolean adapter that rejects null, while googleFitActive uses a nullable one. fromJson
 * records in a bit mask whether googleFitActive appeared. Based on that mask, it picks either the
 * primary constructor or the cached synthetic default constructor.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveTrackersJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveTrackers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("garminActive", "fitbitActive",
      "googleFitActive")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "garminActive")

  /**
   * The boxed Boolean type lets a JSON null through as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "googleFitActive")

  @Volatile
  private var constructorRef: Constructor<ActiveTrackers>? = null

  override fun fromJson(reader: JsonReader): ActiveTrackers {
    var garminActive: Boolean? = null
    var fitbitActive: Boolean? = null
    var googleFitActive: Boolean? = null
    // Bit 2 tracks googleFitActive, the only defaulted parameter; while it is set, that parameter
    // gets its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for a required flag throws here, while a missing flag throws at construction
        // below.
        0 -> garminActive = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("garminActive", "garminActive", reader)
        1 -> fitbitActive = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fitbitActive", "fitbitActive", reader)
        2 -> {
          googleFitActive = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is kept
          // rather than replaced by false.
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"garminActive":true,"fitbitActive":false,"googleFitActive":null} reaches this
    // branch and yields googleFitActive as null.
    if (mask == 0xfffffffb.toInt()) {
      return ActiveTrackers(
          garminActive = garminActive ?: throw Util.missingProperty("garminActive", "garminActive",
              reader),
          fitbitActive = fitbitActive ?: throw Util.missingProperty("fitbitActive", "fitbitActive",
              reader),
          googleFitActive = googleFitActive
      )
    } else {
      // Reached when googleFitActive is absent; the synthetic constructor sees bit 2 set and
      // substitutes false, and the reference is cached after the first lookup.
      val localConstructor: Constructor<ActiveTrackers> = this.constructorRef ?:
          ActiveTrackers::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          garminActive ?: throw Util.missingProperty("garminActive", "garminActive", reader),
          fitbitActive ?: throw Util.missingProperty("fitbitActive", "fitbitActive", reader),
          googleFitActive,
          mask,
          null
      )
    }
  }

  /**
   * Writes all three fields in declaration order and rejects a null object unless the adapter is
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ActiveTrackers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("garminActive")
    booleanAdapter.toJson(writer, value_.garminActive)
    writer.name("fitbitActive")
    booleanAdapter.toJson(writer, value_.fitbitActive)
    writer.name("googleFitActive")
    nullableBooleanAdapter.toJson(writer, value_.googleFitActive)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ActiveTrackers").append(')') }
}
