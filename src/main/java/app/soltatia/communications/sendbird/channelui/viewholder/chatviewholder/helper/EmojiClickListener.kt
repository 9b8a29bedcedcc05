package app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper

import com.vanniktech.emoji.emoji.Emoji

/**
 * Callback for a tapped emoji; the tapped item arrives as the picker's Emoji.
 */
interface EmojiClickListener {
    fun onEmojiClicked(emoji: Emoji)
}
