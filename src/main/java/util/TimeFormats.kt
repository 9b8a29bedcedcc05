package util

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** An ISO instant as the phone's local time of day on the 24-hour clock, e.g. "17:05". */
fun String.localTimeIn24HourClock(): String =
    Instant.parse(this).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"))
