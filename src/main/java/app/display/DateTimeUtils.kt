/*
 * Converts, compares and formats the app's date-times for display. Stored LocalDateTime values are
 * treated as UTC wall-clock times: toLocalSystemTime shifts them into the device zone before
 * formatting, and toUtcDateTime does the reverse. String inputs are ISO-8601 instants parsed into
 * the system zone, then either formatted by pattern or turned into epoch seconds and shown as
 * compact durations by formatDurationSeconds. The week, day and month checks compare against the
 * current UTC time, with week numbering taken from the default locale's WeekFields.
 */
package app.display

import android.content.Context
import app.soltatia.R
import app.soltatia.domain.Activity
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Read once when the file's top-level values initialize; every later call reuses this zone.
 */
private val systemZone: ZoneId = ZoneId.systemDefault()
/**
 * The offset in force at initialization; the epoch-second conversions below apply it to both
 * endpoints before subtracting.
 */
private val systemOffset = Instant.now().atZone(systemZone).offset

/**
 * True when this date-time has the same locale-defined week number and the same calendar year as
 * the current UTC time.
 */
fun LocalDateTime.isSameWeekOfYear(): Boolean {
    val now = LocalDateTime.now(ZoneOffset.UTC)
    val fields = WeekFields.of(Locale.getDefault())
    return now.get(fields.weekOfWeekBasedYear()) == this.get(fields.weekOfWeekBasedYear()) &&
            now.year == this.year
}

fun LocalDateTime.isSameDayOfYear(): Boolean {
    val now = LocalDateTime.now(ZoneOffset.UTC)
    return now.dayOfYear == this.dayOfYear &&
            now.year == this.year
}

/**
 * Reads this as a wall-clock time in the device zone and returns the UTC wall-clock time for the
 * same instant, e.g. 09:00 in a UTC+2 zone becomes 07:00; toLocalSystemTime undoes it.
 */
fun LocalDateTime.toUtcDateTime(): LocalDateTime {
    return this
        .atZone(ZoneId.systemDefault())
        .withZoneSameInstant(ZoneOffset.UTC)
        ?.toLocalDateTime() ?: this
}

/**
 * Expects a UTC time and prints it in the device zone with a 12-hour clock and AM/PM marker; it
 * differs from formatDateTimeShort only by the comma before the time.
 */
fun LocalDateTime.formatDateTimeLong(): String {
    return this.toLocalSystemTime()
        .format(DateTimeFormatter.ofPattern("EEE dd MMM, hh:mma"))
}

fun LocalDateTime.formatDateTimeShort(): String {
    return this.toLocalSystemTime()
        .format(DateTimeFormatter.ofPattern("EEE dd MMM hh:mma"))
}

/**
 * A null pattern falls back to ISO_DATE_TIME, which prints no offset for a LocalDateTime; with
 * useSystemZone false the value is formatted as stored, without the UTC-to-device shift.
 */
fun LocalDateTime.formatOptionalPattern(
    pattern: String? = null,
    useSystemZone: Boolean = true
): String {
    val formatter = pattern?.let { DateTimeFormatter.ofPattern(it) } ?: DateTimeFormatter.ISO_DATE_TIME
    return formatter.format(if (useSystemZone) this.toLocalSystemTime() else this)
}

fun String.parseIsoDateTime(): LocalDateTime =
    LocalDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)

/**
 * Treats this as UTC and returns the device-zone wall-clock time for the same instant, e.g. 07:00
 * becomes 09:00 in a UTC+2 zone.
 */
fun LocalDateTime.toLocalSystemTime(): LocalDateTime {
    val systemTimeZone = ZoneId.systemDefault()
    return this.atZone(ZoneOffset.UTC).withZoneSameInstant(systemTimeZone)?.toLocalDateTime() ?: this
}

/**
 * Only DateTimeParseException becomes null; an invalid pattern makes ofPattern throw
 * IllegalArgumentException, which is not caught here.
 */
fun parseLocalDateOrNull(dateString: String?, pattern: String): LocalDate? =
    try {
        LocalDate.parse(dateString, DateTimeFormatter.ofPattern(pattern))
    } catch (_: DateTimeParseException) {
        null
    }

/**
 * Input must be an ISO-8601 instant string; an unparseable one throws DateTimeParseException, and
 * the result is device-zone wall-clock time.
 */
fun String.parseInstantToLocalDateTime(): LocalDateTime {
    return this.let { Instant.parse(it) }
        .let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()) }
}

fun Context.formatDaysBetween(startDateString: String, endDateString: String): String {
    val startDate =
        LocalDateTime.ofInstant(startDateString.let { Instant.parse(it) }, systemZone)
    val endDate =
        LocalDateTime.ofInstant(endDateString.let { Instant.parse(it) }, systemZone)
    val startSeconds: Long = startDate.toEpochSecond(systemOffset)
    val endSeconds: Long = endDate.toEpochSecond(systemOffset)
    val difference = endSeconds - startSeconds
    // 1000 seconds are added before truncating to whole days, so 86,000 seconds (just under a day)
    // becomes 87,000 and counts as 1 day; anything that still rounds below 1 day, including a
    // negative span, returns an empty string.
    val days = TimeUnit.SECONDS.toDays(difference + 1000).toInt()
    // days is passed twice: once to choose the plural form, once as the format argument.
    return if (days >= 1) resources.getQuantityString(
        R.plurals.days,
        days,
        days
    ) else ""
}

fun String.formatMonthDayYear(): String {
    val startDate =
        LocalDateTime.ofInstant(this.let { Instant.parse(it) }, systemZone)
    return startDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
}

fun String.formatMonthName(): String {
    val startDate =
        LocalDateTime.ofInstant(this.let { Instant.parse(it) }, systemZone)
    return startDate.format(DateTimeFormatter.ofPattern("MMMM"))
}

fun LocalDateTime.formatMonthAbbrev(): String {
    return format(DateTimeFormatter.ofPattern("MMM"))
}

fun LocalDateTime.formatWeekdayDayMonth(): String {
    return format(DateTimeFormatter.ofPattern("EEE, dd MMM"))
}

/**
 * Formats epoch milliseconds as a 12-hour clock time in the default locale; Calendar.getInstance
 * uses the device's default time zone.
 */
fun Long.formatClockTimeMillis(): String {
    val simpleDateFormat = SimpleDateFormat("hh:mma", Locale.getDefault())
    val calendar =
        Calendar.getInstance().also {
            it.timeInMillis = this
        }
    return simpleDateFormat.format(calendar.time)
}

fun LocalDateTime.formatTwoDigitYear(): String {
    return this.format(DateTimeFormatter.ofPattern("yy"))
}

fun String.formatClockTime(): String {
    val datePostedDate =
        LocalDateTime.ofInstant(this.let { Instant.parse(it) }, systemZone)
    return datePostedDate.format(DateTimeFormatter.ofPattern("hh:mma"))
}

/**
 * Chooses by calendar date in the device zone: today shows the time, yesterday a string resource,
 * anything else the month and zero-padded day plus an ordinal suffix, so the 5th gives the month,
 * "05" and the 'th' resource.
 */
fun formatRelativeDate(context: Context, timeMillis: Long): String {
    val timeFormatter = DateTimeFormatter.ofPattern("hh:mma")
    val dateDayFormatter = DateTimeFormatter.ofPattern("MMM dd")
    val todayDate = LocalDate.now()
    val yesterdayDate = LocalDate.now().minusDays(1)
    val updateDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeMillis), systemZone)
    return when (updateDateTime.toLocalDate()) {
        todayDate -> timeFormatter.format(updateDateTime)
        yesterdayDate -> context.getString(R.string.yesterday)
        else -> {
            val day = updateDateTime.dayOfMonth
            val suffix: String = ordinalSuffix(day, context)
            dateDayFormatter.format(updateDateTime) + suffix
        }
    }
}

/**
 * ISO numbering: 1 for Monday through 7 for Sunday.
 */
fun currentDayOfWeek(): Int =
    LocalDateTime.now()
        .dayOfWeek
        .value

/**
 * Moves to Monday of the current week but keeps the current time of day, so the result is not
 * midnight.
 */
fun startOfWeek(): LocalDateTime =
    LocalDateTime
        .now()
        .with(ChronoField.DAY_OF_WEEK, 1)

/**
 * The day is not padded here, so the 5th gives "5" followed by the 'th' resource.
 */
fun LocalDateTime.formatDayOfMonthWithSuffix(context: Context): String {
    val day = dayOfMonth
    return day.toString() + ordinalSuffix(day, context)
}

/**
 * Splits seconds into whole days, leftover hours and leftover minutes, drops zero parts and
 * discards remaining seconds. Example: 93,784 s gives 1 day, 26 − 24 = 2 h and 1,563 − 1,560 = 3
 * m, so "1d 2h 3m". Positive spans under a minute give "< 1m"; zero or negative spans leave every
 * part at or below zero and give an empty string.
 */
private fun formatDurationSeconds(seconds: Long): String {
    val days = TimeUnit.SECONDS.toDays(seconds).toInt()
    val hours = TimeUnit.SECONDS.toHours(seconds).toInt() - days * 24
    val minutes = TimeUnit.SECONDS.toMinutes(seconds).toInt() - TimeUnit.SECONDS.toHours(seconds).toInt() *
            60
    val timeString = StringBuilder()
    if (days > 0) {
        timeString.append(days.toString() + "d" + " ")
    }
    if (hours > 0) {
        timeString.append(hours.toString() + "h" + " ")
    }
    if (minutes > 0) {
        timeString.append(minutes.toString() + "m")
    }
    return if (timeString.toString().trim().isEmpty() && seconds > 0) {
        "< 1m"
    } else timeString.toString().trim()
}

fun formatDurationBetween(startDate: LocalDateTime, endDate: LocalDateTime) =
    formatDurationSeconds(ChronoUnit.SECONDS.between(startDate, endDate))

/**
 * Only the listed days get 'st', 'nd' or 'rd', so 11, 12 and 13 fall to the 'th' resource.
 */
fun ordinalSuffix(day: Int, context: Context): String =
    when (day) {
        1, 21, 31 -> context.getString(R.string.st)
        2, 22 -> context.getString(R.string.nd)
        3, 23 -> context.getString(R.string.rd)
        else -> context.getString(R.string.th)
    }

/**
 * Parses the Activity's ISO instant strings; an end before the start yields an empty string
 * through formatDurationSeconds.
 */
fun Activity.formatActivityDuration(): String {
    val startDate =
        LocalDateTime.ofInstant(startDate.let { Instant.parse(it) }, systemZone)
    val endDate =
        LocalDateTime.ofInstant(endDate.let { Instant.parse(it) }, systemZone)
    val startSeconds: Long = startDate.toEpochSecond(systemOffset)
    val endSeconds: Long = endDate.toEpochSecond(systemOffset)
    return formatDurationSeconds(endSeconds - startSeconds)
}

/**
 * Remaining time from now until [endDateString].
 */
fun formatTimeUntil(endDateString: String): String {
    // Now is taken in the device zone and converted with the same cached offset as the target, so
    // a target already in the past gives an empty string.
    val now = LocalDateTime.now(systemZone)
    val targetDateTime = LocalDateTime.ofInstant(
        Instant.parse(endDateString),
        systemZone
    )
    val nowSeconds = now.toEpochSecond(systemOffset)
    val targetSeconds = targetDateTime.toEpochSecond(systemOffset)
    val diffSeconds = targetSeconds - nowSeconds
    return formatDurationSeconds(diffSeconds)
}

fun LocalDateTime.formatWithPattern(pattern: String): String {
    return format(DateTimeFormatter.ofPattern(pattern))
}

/**
 * Monday of the current week with the current time of day, moved back by weeks; 0 gives the same
 * result as startOfWeek.
 */
fun startOfWeekMinusWeeks(weeks: Int): LocalDateTime =
    LocalDateTime.now()
        .with(ChronoField.DAY_OF_WEEK, 1)
        .minusWeeks(weeks.toLong())

/**
 * Null gives false; otherwise this year must not be after the other's and this locale week number
 * must be strictly smaller.
 */
fun LocalDateTime.isEarlierWeekOfYear(other: LocalDateTime?): Boolean {
    if (other == null) return false
    val fields = WeekFields.of(Locale.getDefault())
    return this.year <= other.year &&
            this.get(fields.weekOfWeekBasedYear()) < other.get(fields.weekOfWeekBasedYear())
}

/**
 * Compares calendar dates only, so two times on the same day are never before each other; null
 * gives false.
 */
fun LocalDateTime.isBeforeDate(other: LocalDateTime?) =
    other != null &&
            this
                .toLocalDate()
                .isBefore(other.toLocalDate())

/**
 * Matches on locale week number and calendar year against the current UTC time shifted back seven
 * days.
 */
fun LocalDateTime.isLastWeek(): Boolean {
    val now = LocalDateTime.now(ZoneOffset.UTC).minusWeeks(1)
    val fields = WeekFields.of(Locale.getDefault())
    return now.get(fields.weekOfWeekBasedYear()) == this.get(fields.weekOfWeekBasedYear()) &&
            now.year == this.year
}

/**
 * Week of month follows the default locale's first day of week and minimal days, so boundaries can
 * differ between locales.
 */
fun LocalDateTime.isSameWeekOfMonth(other: LocalDateTime?): Boolean {
    if (other == null) return false
    val fields = WeekFields.of(Locale.getDefault())
    return this.year == other.year &&
            this.monthValue == other.monthValue &&
            this.get(fields.weekOfMonth()) == other.get(fields.weekOfMonth())
}

/**
 * Compares month and year with the current UTC time.
 */
fun LocalDateTime.isSameMonth(): Boolean {
    val now = LocalDateTime.now(ZoneOffset.UTC)
    return now.monthValue == this.monthValue &&
            now.year == this.year
}
