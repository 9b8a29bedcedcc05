/*
 * Fitbit scopes as a parcelable enum whose constants are lowercase; the empty companion allows
 * extensions on FitbitScope itself.
 */
package com.prilero.healthkit.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class FitbitScope : Parcelable {
    activity, heartrate, location, nutrition, profile, settings, sleep, social, weight;

    companion object
}
