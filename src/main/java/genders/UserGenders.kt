package genders

import app.soltatia.utils.loggingworkout.UserGender

/** The gender whose stored value or shown name is [value], ignoring case; null when none is. */
fun fromStringRepresentation(value: String): UserGender? = UserGender.values().firstOrNull {
    // Either form matches; if two genders share a text, the first declared wins.
    it.stringRepresentation.equals(value, true) || it.displayName.equals(value, true)
}
