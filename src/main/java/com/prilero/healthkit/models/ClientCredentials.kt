/*
 * Client id and redirect URL, parcelable so they can travel in Android bundles and intents.
 */
package com.prilero.healthkit.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClientCredentials(val clientId: String, val redirectUrl: String) : Parcelable
