/*
 * Reads and writes DaysContribution as a JSON object with Moshi, where users is a list decoded
 * through a UserWithEnergy element adapter and day is an Int. fromJson rejects a JSON null for
 * either key at once. After the object closes, it throws missingProperty for whichever key never
 * appeared. toJson writes users, then day.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DaysContributionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DaysContribution>() {
  private val options: JsonReader.Options = JsonReader.Options.of("users", "day")

  /**
   * Built from the parameterized List<UserWithEnergy> type, so Moshi supplies a collection adapter
   * that uses the UserWithEnergy adapter for each element.
   */
  private val usersAdapter: JsonAdapter<List<UserWithEnergy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserWithEnergy::class.java), emptySet(), "users")

  private val dayAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "day")

  override fun fromJson(reader: JsonReader): DaysContribution {
    var users: List<UserWithEnergy>? = null
    // Stays null until the key appears, so a null after the loop means the key was absent.
    var day: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          users = usersAdapter.fromJson(reader)
          if (users == null) {
            throw Util.unexpectedNull("users", "users", reader)
          }
        }
        1 -> {
          day = dayAdapter.fromJson(reader)
          if (day == null) {
            throw Util.unexpectedNull("day", "day", reader)
          }
        }
      }
    }
    reader.endObject()
    // users is checked before day, so users is the error reported when both are missing.
    if (users == null) {
      throw Util.missingProperty("users", "users", reader)
    }
    if (day == null) {
      throw Util.missingProperty("day", "day", reader)
    }
    return DaysContribution(
        users = users,
        day = day
    )
  }

  override fun toJson(writer: JsonWriter, value_: DaysContribution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    usersAdapter.toJson(writer, value_.users)
    writer.name("day")
    dayAdapter.toJson(writer, value_.day)
    writer.endObject()
  }

  /**
   * Capacity 38 is the result's length: 21 for the prefix, 16 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("DaysContribution").append(')')
  }
}
