/*
 * Names the two phases of the day: day and night.
 */
package app.soltatia.domain

enum class WeatherCycle { DAY, NIGHT }
