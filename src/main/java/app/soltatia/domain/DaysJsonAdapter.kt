/*
 * Reads and writes Days as a JSON object with Moshi. fromJson decodes five keys by their index in
 * options and skips unknown ones. Every property except loggedDateTime must be present and
 * non-null, enforced by unexpectedNull during the loop and by missingProperty after endObject.
 * loggedDateTime may be null or absent and stays null in both cases. toJson writes the five
 * properties back in option order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DaysJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Days>() {
  private val options: JsonReader.Options = JsonReader.Options.of("day", "logged", "loggedDateTime",
      "date", "canEdit")

  private val dayAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "day")

  /**
   * Also used for canEdit, since both are Boolean properties.
   */
  private val loggedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "logged")

  /**
   * Nullable type, so a JSON null for loggedDateTime is accepted without error.
   */
  private val loggedDateTimeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "loggedDateTime")

  private val dateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

  override fun fromJson(reader: JsonReader): Days {
    var day: Int? = null
    var logged: Boolean? = null
    var loggedDateTime: String? = null
    var date: String? = null
    var canEdit: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          day = dayAdapter.fromJson(reader)
          if (day == null) {
            throw Util.unexpectedNull("day", "day", reader)
          }
        }
        1 -> {
          logged = loggedAdapter.fromJson(reader)
          if (logged == null) {
            throw Util.unexpectedNull("logged", "logged", reader)
          }
        }
        2 -> {
          // This is the only branch without a null check, so its value goes to the constructor
          // exactly as read.
          loggedDateTime = loggedDateTimeAdapter.fromJson(reader)
        }
        3 -> {
          date = dateAdapter.fromJson(reader)
          if (date == null) {
            throw Util.unexpectedNull("date", "date", reader)
          }
        }
        4 -> {
          canEdit = loggedAdapter.fromJson(reader)
          if (canEdit == null) {
            throw Util.unexpectedNull("canEdit", "canEdit", reader)
          }
        }
      }
    }
    reader.endObject()
    // Checks run in the order day, logged, date, canEdit, so the first missing one in that order
    // is reported; loggedDateTime is not checked.
    if (day == null) {
      throw Util.missingProperty("day", "day", reader)
    }
    if (logged == null) {
      throw Util.missingProperty("logged", "logged", reader)
    }
    if (date == null) {
      throw Util.missingProperty("date", "date", reader)
    }
    if (canEdit == null) {
      throw Util.missingProperty("canEdit", "canEdit", reader)
    }
    return Days(
        day = day,
        logged = logged,
        loggedDateTime = loggedDateTime,
        date = date,
        canEdit = canEdit
    )
  }

  override fun toJson(writer: JsonWriter, value_: Days?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    dayAdapter.toJson(writer, value_.day)
    writer.name("logged")
    loggedAdapter.toJson(writer, value_.logged)
    writer.name("loggedDateTime")
    loggedDateTimeAdapter.toJson(writer, value_.loggedDateTime)
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("canEdit")
    loggedAdapter.toJson(writer, value_.canEdit)
    writer.endObject()
  }

  /**
   * Capacity 26 is the result's length: 21 for the prefix, 4 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Days").append(')')
  }
}
