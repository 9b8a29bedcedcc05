/*
 * Converts GraphData to and from a JSON object for Moshi. Every field is nullable, so fromJson
 * accepts missing keys, explicit nulls and unknown keys alike and has no missing-property checks.
 * toJson names all six keys in a fixed order, and whether null fields appear depends on the
 * writer's serializeNulls setting.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GraphDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GraphData>() {
  /**
   * Positions here are the indexes tested in fromJson's when, so the order must stay in step with
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "month", "totalDuration",
      "totalEnergy", "totalWorkouts", "year")

  /**
   * The boxed Integer type lets the adapter carry JSON null; this one adapter also reads month and
   * year.
   */
  private val dayAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "day")

  /**
   * Shared by totalDuration and totalWorkouts, both Long.
   */
  private val totalDurationAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "totalDuration")

  private val totalEnergyAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalEnergy")

  override fun fromJson(reader: JsonReader): GraphData {
    var day: Int? = null
    var month: Int? = null
    var totalDuration: Long? = null
    var totalEnergy: Double? = null
    var totalWorkouts: Long? = null
    var year: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Reading a JSON null leaves the field null, the same as an absent key.
        0 -> day = dayAdapter.fromJson(reader)
        1 -> month = dayAdapter.fromJson(reader)
        2 -> totalDuration = totalDurationAdapter.fromJson(reader)
        3 -> totalEnergy = totalEnergyAdapter.fromJson(reader)
        4 -> totalWorkouts = totalDurationAdapter.fromJson(reader)
        5 -> year = dayAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so the object is built with whatever was read.
    return GraphData(
        day = day,
        month = month,
        totalDuration = totalDuration,
        totalEnergy = totalEnergy,
        totalWorkouts = totalWorkouts,
        year = year
    )
  }

  override fun toJson(writer: JsonWriter, value: GraphData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    dayAdapter.toJson(writer, value.day)
    writer.name("month")
    dayAdapter.toJson(writer, value.month)
    writer.name("totalDuration")
    totalDurationAdapter.toJson(writer, value.totalDuration)
    writer.name("totalEnergy")
    totalEnergyAdapter.toJson(writer, value.totalEnergy)
    writer.name("totalWorkouts")
    totalDurationAdapter.toJson(writer, value.totalWorkouts)
    writer.name("year")
    dayAdapter.toJson(writer, value.year)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GraphData").append(')') }
}
