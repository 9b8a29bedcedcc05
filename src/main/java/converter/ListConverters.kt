package converter

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Room converter for the string-list columns: a list is stored as a JSON array, a null list as
 * NULL, and a NULL column reads back as an empty list.
 */
class ListConverters {
    /**
     * Built once per converter, and reused for every row read or written.
     */
    private val adapter = Moshi.Builder().build()
        .adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))

    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { adapter.toJson(it) }

    /**
     * A NULL column and a stored JSON null both come back as an empty list; malformed JSON throws.
     */
    @TypeConverter
    fun toList(value: String?): List<String> = value?.let { adapter.fromJson(it) } ?: emptyList()
}
