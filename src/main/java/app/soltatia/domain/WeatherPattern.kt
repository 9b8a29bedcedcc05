/*
 * Names the three kinds of weather: clear, rain and thunder.
 */
package app.soltatia.domain

enum class WeatherPattern { CLEAR, RAIN, THUNDER }
