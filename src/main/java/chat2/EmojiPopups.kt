package chat2

import android.view.View
import app.soltatia.communications.sendbird.channelui.customchannel.ChatItemClickListener
import app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper.EmojiClickListener
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiImageView
import com.vanniktech.emoji.EmojiPopup
import com.vanniktech.emoji.emoji.Emoji

/**
 * Manages emoji picker popups for chat messages
 * 
 * This file provides functions for:
 * - Creating emoji picker popups with click handlers
 * - Forwarding emoji selection to click listeners
 * - Adding the selected emoji as a reaction to a message
 */

/**
 * Creates an emoji popup with the specified click listener and root view reference
 * @param emojiClickListener The listener for emoji click events
 * @param rootView The root view for positioning the popup
 * @param emojiEditText The EmojiEditText to attach the popup to
 * @return Configured EmojiPopup instance
 */
fun createEmojiPopup(
    emojiClickListener: EmojiClickListener,
    rootView: View,
    emojiEditText: EmojiEditText
): EmojiPopup {
    // Popup is positioned against the root view and writes into the edit text.
    val emojiPopup = EmojiPopup.Builder
        .fromRootView(rootView)
        .setOnEmojiClickListener { emojiImageView, emoji ->
            handleEmojiSelected(emojiClickListener, emojiImageView, emoji)
        }
        .build(emojiEditText)
    // Called on the built popup before it is handed back.
    emojiPopup.toggle()
    return emojiPopup
}

/**
 * Handles emoji selection by delegating to the click listener
 * @param emojiClickListener The listener to notify of emoji selection
 * @param view The emoji image view that was clicked
 * @param emoji The selected emoji
 */
private fun handleEmojiSelected(
    emojiClickListener: EmojiClickListener,
    view: EmojiImageView,
    emoji: Emoji
) {
    // The clicked view is unused; only the emoji is forwarded.
    emojiClickListener.onEmojiClicked(emoji)
}

/**
 * Returns null when a popup already exists, so callers must keep their own instance.
 */
fun createEmojiPopupForMessage(
    channel: BaseChannel?,
    message: BaseMessage,
    emojiPopup: EmojiPopup?,
    rootView: View,
    emojiEditText: EmojiEditText,
    chatItemClickListener: ChatItemClickListener
) = ensureEmojiPopup(
    emojiPopup = emojiPopup,
    rootView = rootView,
    emojiEditText = emojiEditText,
    emojiClickListener = object : EmojiClickListener {
        // Each pick adds a reaction, then closes the chat item's overlay.
        override fun onEmojiClicked(emoji: Emoji) {
            val emojiKey = emoji.unicode
            MessageActions.addReaction(
                channel = channel,
                message = message,
                emojiKey = emojiKey
            )

            // Dismissed even when the channel is null and no reaction was sent.
            chatItemClickListener.onDismissed()
        }
    }
)

fun EmojiPopup?.isNull() = this == null

fun ensureEmojiPopup(
    emojiPopup: EmojiPopup?,
    rootView: View,
    emojiEditText: EmojiEditText,
    emojiClickListener: EmojiClickListener
) = when {
    // Creates a popup only when none was supplied; otherwise returns null instead of the given
    // one.
    emojiPopup.isNull() -> createEmojiPopup(
        emojiClickListener = emojiClickListener,
        rootView = rootView,
        emojiEditText = emojiEditText
    )
    else -> null
}
