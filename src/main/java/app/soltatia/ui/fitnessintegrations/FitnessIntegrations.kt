/*
 * Lists the supported fitness integrations, each holding resource ids for its title string and for
 * a small and a large icon.
 */
package app.soltatia.ui.fitnessintegrations

import app.soltatia.R

enum class FitnessIntegrations(
    val title: Int,
    val icon: Int,
    val largeIcon: Int,
) {
    Fitbit(R.string.text_fitbit, R.drawable.ic_wearable_fitbit, R.drawable.ic_wearable_fitbit_large),
    Garmin(R.string.text_garmin, R.drawable.ic_wearable_garmin, R.drawable.ic_wearable_garmin_large)
}
