package app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper

import subscription.CorporateSubscriptionState

/**
 * Callback for a tapped emoji; the tapped item arrives as a CorporateSubscriptionState.
 */
interface EmojiClickListener {
    fun onEmojiClicked(emoji: CorporateSubscriptionState)
}
