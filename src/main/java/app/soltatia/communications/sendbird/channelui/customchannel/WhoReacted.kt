/*
 * Parcelable argument for WhoReactedSheet: one reaction key and the users who reacted with it,
 * where null entries are allowed.
 */
package app.soltatia.communications.sendbird.channelui.customchannel

import android.os.Parcelable
import app.soltatia.domain.ManualUserInfo
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class WhoReacted(
    val key: String,
    val members: @RawValue List<ManualUserInfo?>
) : Parcelable
