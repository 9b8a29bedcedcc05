/*
 * Parcelable sheet argument: flags choose which of the copy, delete and save actions show, and the
 * image fields are what those actions use.
 */
package app.soltatia.communications.sendbird.channelui.customchannel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuickReaction(
    val isCopyRequired: Boolean = false,
    val isDeleteRequired: Boolean = false,
    val isSaveRequired: Boolean = false,
    val imageFileUrl: String? = null,
    val imageFileName: String = "",
) : Parcelable
