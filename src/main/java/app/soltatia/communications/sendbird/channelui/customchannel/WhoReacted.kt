package app.soltatia.communications.sendbird.channelui.customchannel

import android.os.Parcelable
import app.soltatia.domain.ManualUserInfo
import kotlinx.android.parcel.Parcelize

/**
 * One reaction key and the members who used it, for the who-reacted sheet.
 */
@Parcelize
data class WhoReacted(
    val key: String,
    val members:  List<ManualUserInfo>
) : Parcelable
