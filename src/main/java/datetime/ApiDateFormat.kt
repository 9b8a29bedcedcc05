package datetime

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The date (and, with [withTime], the time) as the API's paths take it: ISO-8601. */
fun LocalDateTime.formatForApi(withTime: Boolean = true): String =
    format(if (withTime) DateTimeFormatter.ISO_LOCAL_DATE_TIME else DateTimeFormatter.ISO_LOCAL_DATE)
