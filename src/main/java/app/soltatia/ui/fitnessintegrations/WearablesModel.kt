/*
 * Pairs an integration with whether it is connected; @Parcelize generates the Parcelable
 * implementation.
 */
package app.soltatia.ui.fitnessintegrations

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class WearablesModel(
    val type: FitnessIntegrations,
    val isConnected: Boolean
) : Parcelable
