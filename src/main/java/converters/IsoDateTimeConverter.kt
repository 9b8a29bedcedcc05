/*
 * Converts LocalDateTime to and from ISO text for Room. A null passes through as null in both
 * directions, and parsing text that is not ISO throws DateTimeParseException.
 */
package converters

import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Room converter between LocalDateTime and its ISO-8601 text.
 */
object IsoDateTimeConverter {
    @TypeConverter
    fun formatDateTime(dateTime: LocalDateTime?): String? = dateTime?.format(DateTimeFormatter.ISO_DATE_TIME)

    @TypeConverter
    fun parseDateTime(value: String?): LocalDateTime? = value?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) }
}
