/*
 * Formats numbers for display with locale grouping, percent and ordinal suffixes, and shortens
 * large values into K, M, B, T, P or E form. It also classifies a Challenge as upcoming, ongoing
 * or ended from its flags and its ISO start and end times compared with the current UTC time, and
 * turns ISO instant strings into clock text or epoch milliseconds.
 */
package app.display

import app.soltatia.domain.Challenge
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

fun Long?.formatLong(): String? = this?.let { NumberFormat.getNumberInstance(Locale.getDefault()).format(it) }

fun Number?.formatNumberOrZero(): String = this?.let { NumberFormat.getNumberInstance(Locale.getDefault()).format(it) } ?: "0"

fun Double?.abbreviateDouble(): String? = this?.let { abbreviate(it) }

fun Long?.abbreviateLong(): String? = this?.let { abbreviate(it) }

/**
 * Values under 1000 print as is, whole doubles without a decimal part (12.0 gives "12", 12.5 gives
 * "12.5"). Above that, the power of 1000 comes from the logarithm: 1,500,000 gives exp 2, scaled
 * value 1.5 and suffix index 1, so "1.5M".
 */
private fun abbreviate(value: Double): String {
    if (value < 1000.0) {
        return if (value.isWholeNumber()) {
            "${value.toInt()}"
        } else {
            "$value"
        }
    }

    val kmbt = "KMBTPE"
    val exp = (ln(value) / ln(1000.0)).toInt()
    val scaledValue = value / 1000.0.pow(exp.toDouble())
    val suffix = kmbt[exp - 1]

    val number = DecimalFormat("0.#").format(scaledValue)

    return String.format("%s%c", number, suffix)
}

private fun abbreviate(value: Long): String {
    if (value < 1000) {
        return "$value"
    }

    val kmbt = "KMBTPE"
    val exp = (ln(value.toDouble()) / ln(1000.0)).toInt()
    val scaledValue = value / 1000.0.pow(exp.toDouble())
    val suffix = kmbt[exp - 1]

    val number = DecimalFormat("0.#").format(scaledValue)

    return String.format("%s%c", number, suffix)
}

fun Float.formatPercent(): String = NumberFormat.getPercentInstance(Locale.getDefault()).format(this)

/**
 * 11 to 13 take 'th'; other values use their last digit, e.g. 22 gives "22nd".
 */
fun Int.ordinalNumber(): String {
    val suffix = if (this in 11..13) {
        "th"
    } else {
        when (this % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
    return "$this$suffix"
}

/**
 * The completed flag alone ends a challenge; otherwise the ISO endDate is read as UTC and compared
 * with now.
 */
fun Challenge.hasEnded(): Boolean = completed || endDate.parseIsoDateTime()
    .isBefore(LocalDateTime.now(ZoneOffset.UTC))

fun Challenge.isOngoing(): Boolean = hasStarted() && !hasEnded()

fun Challenge.hasStarted(): Boolean = started || startDate.parseIsoDateTime()
    .isBefore(LocalDateTime.now(ZoneOffset.UTC))

fun Challenge.isUpcoming(): Boolean = !hasStarted() && !hasEnded()

fun Double.isWholeNumber(): Boolean = !isInfinite() && !isNaN() && (this % 1) == 0.0

fun String.formatInstantAsClock(): String {
    return this.let { Instant.parse(it) }
        .let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()) }
        .format(DateTimeFormatter.ofPattern("hh:mm a"))
}

fun String.parseInstantToEpochMillis(): Long {
    return this.let { Instant.parse(it).toEpochMilli() }
}
