/*
 * Lists the two unit systems, each with a display label and string resources for the weight suffix
 * and the height and weight hints. fromLabel turns a stored label back into a value.
 */
package app.soltatia.uimodel.profile

import androidx.annotation.StringRes
import app.soltatia.R

enum class MeasurementUnit(
    val stringRepresentation: String,
    @StringRes val suffixResId: Int,
    @StringRes val heightHintResId: Int,
    @StringRes val weightHintResId: Int,
) {
    IMPERIAL(
        stringRepresentation = "Imperial",
        suffixResId = R.string.lbs,
        heightHintResId = R.string.onboarding_height_hint_imperial,
        weightHintResId = R.string.onboarding_weight_hint_imperial,
    ),
    METRIC(
        stringRepresentation = "Metric",
        suffixResId = R.string.kg,
        heightHintResId = R.string.onboarding_height_hint_metric,
        weightHintResId = R.string.onboarding_weight_hint_metric,
    );

    companion object {
        fun fromLabel(label: String?): MeasurementUnit {
            // The match is exact and case-sensitive. "Metric" gives METRIC, while null, "metric"
            // or any unknown label falls back to IMPERIAL.
            return MeasurementUnit.entries.find { it.stringRepresentation == label } ?: IMPERIAL
        }
    }
}
