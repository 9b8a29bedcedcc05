/*
 * Converts LifetimeStats to and from a JSON object with six optional keys. fromJson takes the keys
 * in any order, skips unknown ones and passes whatever it found, including nulls, straight to the
 * constructor. Unlike LeaderBoardResponseJsonAdapter, it never fails on a missing or null field.
 * toJson visits all six keys in a fixed order.
 */
package app.soltatia.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LifetimeStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LifetimeStats>() {
    /**
     * The index order must match the 0 to 5 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageCalories",
        "favoriteWorkout", "totalCalories", "totalDuration", "totalSummits", "totalWorkouts")

    /**
     * javaObjectType asks for the boxed Double, which is the nullable form this field needs.
     */
    private val averageCaloriesAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageCalories")

    private val favoriteWorkoutAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "favoriteWorkout")

    /**
     * One adapter serves all four Long fields, even though it was obtained under the name
     * totalCalories.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "totalCalories")

    /**
     * 35 is the exact length of the result: 21 characters of prefix, 13 of class name and the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LifetimeStats").append(')')
    }

    override fun fromJson(reader: JsonReader): LifetimeStats {
        // An absent key leaves its local null, so {"totalWorkouts":3} yields only totalWorkouts =
        // 3.
        var averageCalories: Double? = null
        var favoriteWorkout: String? = null
        var totalCalories: Long? = null
        var totalDuration: Long? = null
        var totalSummits: Long? = null
        var totalWorkouts: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: a JSON null is stored as null.
                0 -> averageCalories = averageCaloriesAdapter.fromJson(reader)
                1 -> favoriteWorkout = favoriteWorkoutAdapter.fromJson(reader)
                2 -> totalCalories = longAdapter.fromJson(reader)
                3 -> totalDuration = longAdapter.fromJson(reader)
                4 -> totalSummits = longAdapter.fromJson(reader)
                5 -> totalWorkouts = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards an unknown key's value, including nested structures, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so the constructor defaults are never used; absent
        // keys still end up null.
        return LifetimeStats(
            averageCalories = averageCalories,
            favoriteWorkout = favoriteWorkout,
            totalCalories = totalCalories,
            totalDuration = totalDuration,
            totalSummits = totalSummits,
            totalWorkouts = totalWorkouts
        )
    }

    override fun toJson(writer: JsonWriter, value: LifetimeStats?) {
        // Null is rejected; callers must use nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageCalories")
        this.averageCaloriesAdapter.toJson(writer, value.averageCalories)
        writer.name("favoriteWorkout")
        this.favoriteWorkoutAdapter.toJson(writer, value.favoriteWorkout)
        writer.name("totalCalories")
        this.longAdapter.toJson(writer, value.totalCalories)
        writer.name("totalDuration")
        this.longAdapter.toJson(writer, value.totalDuration)
        writer.name("totalSummits")
        this.longAdapter.toJson(writer, value.totalSummits)
        writer.name("totalWorkouts")
        this.longAdapter.toJson(writer, value.totalWorkouts)
        writer.endObject()
    }
}
