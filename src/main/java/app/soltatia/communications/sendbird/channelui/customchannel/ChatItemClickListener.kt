/*
 * Callback contract through which chat bottom sheets such as QuickReactionSheet hand user actions
 * back to the fragment or activity that hosts them. These actions are reactions, copy, delete,
 * save, download, showing members and dismissal.
 */
package app.soltatia.communications.sendbird.channelui.customchannel

import android.view.View
import app.soltatia.domain.ManualUserInfo
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.Member

interface ChatItemClickListener {

    fun onMessageClick(channel: BaseChannel?, message: BaseMessage)
    /**
     * The defaults let callers leave out the view and the type; messageType then falls back to
     * OTHER.
     */
    fun onChatItemLongClick(
        reaction: QuickReaction,
        channel: BaseChannel?,
        message: BaseMessage,
        viewToSave: View? = null,
        messageType: MessageType = MessageType.OTHER
    )

    fun getUserInfo(userId: String): ManualUserInfo?
    fun onMessageDelete(channel: BaseChannel?, message: BaseMessage, messageType: MessageType)
    fun onFileDownload(imageUrl: String, fileName: String)
    fun onImageCapture(view: View?, fileName: String)
    fun onDismissed()
    fun onImageCopy(imageUrl: String)
    fun onShowMembers(emoji: String, memberList: List<Member>)
}
