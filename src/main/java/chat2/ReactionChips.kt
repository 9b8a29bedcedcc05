package chat2

import android.view.View
import androidx.core.content.ContextCompat
import app.soltatia.R
import app.soltatia.communications.sendbird.channelui.customchannel.ChatItemClickListener
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.Member
import com.sendbird.android.Reaction
import com.sendbird.android.SendBird

/**
 * Functions for creating and managing reaction chips in the chat UI
 * 
 * This file contains functions for:
 * - Creating reaction chips with emoji and count display
 * - Handling reaction chip click and long-click events
 * - Passing the members who reacted to the listener
 * - Visual styling of reaction chips based on user participation
 * 
 * The reaction chips display emojis with user counts and provide
 * interactive functionality for adding/removing reactions and
 * viewing which users reacted.
 */

/**
 * Creates a reaction chip for displaying a reaction with its count and handling interactions
 * @param reactionsView The view whose context is used for the chip
 * @param reaction The reaction object containing emoji and user data
 * @param channel The channel containing the message
 * @param message The message to which the reaction was given
 * @param chatItemClickListener The listener for reaction interaction events
 * @return A configured Chip view with reaction styling and click handlers
 */
fun createReactionChip(
    reactionsView: View,
    reaction: Reaction,
    channel: BaseChannel?,
    message: BaseMessage,
    chatItemClickListener: ChatItemClickListener
): Chip {

    // Any open overlay is dismissed each time a chip is built, before styling.
    chatItemClickListener.onDismissed()

    val chip = Chip(reactionsView.context)

    // Green chip marks a reaction the current user is part of; others stay white.
    if (reaction.userIds.contains(SendBird.getCurrentUser().userId)) {
        chip.setChipBackgroundColorResource(R.color.green)
        chip.setTextColor(ContextCompat.getColor(reactionsView.context, R.color.white))
    } else {
        chip.setChipBackgroundColorResource(R.color.white)
        chip.setTextColor(ContextCompat.getColor(reactionsView.context, R.color.dark))
    }

    // Corner size comes from the shared button radius so chips match buttons.
    chip.setShapeAppearanceModel(ShapeAppearanceModel().withCornerSize(reactionsView.context.resources.getDimension(R.dimen.button_corner_radius)))
    chip.elevation = 2.0f
    // Label is the emoji key then the count, e.g. three users give "key 3".
    chip.text = "${reaction.key} ${reaction.userIds.size}"

    // Tapping toggles the current user's reaction on this message.
    chip.setOnClickListener {
        onReactionClick(reaction, channel, message, it)
    }

    // Long press lists who reacted instead of toggling.
    chip.setOnLongClickListener {
        onReactionLongClick(reaction, channel, chatItemClickListener, it)
    }

    return chip
}

/**
 * Handles click events on reaction chips, adding or removing reactions from the current user
 * @param reaction The reaction object containing emoji and user data
 * @param channel The channel containing the message
 * @param message The message to which the reaction was given
 * @param view The clicked view (unused in this implementation)
 */
private fun onReactionClick(
    reaction: Reaction,
    channel: BaseChannel?,
    message: BaseMessage,
    view: View
) {
    // Membership decides the toggle: present means remove, absent means add.
    val isCreatedByCurrentUser = reaction.userIds.contains(SendBird.getCurrentUser().userId)

    when {
        isCreatedByCurrentUser -> {
            MessageActions.removeReaction(
                channel = channel,
                message = message,
                emojiKey = reaction.key
            )
        }
        else -> {
            MessageActions.addReaction(
                channel = channel,
                message = message,
                emojiKey = reaction.key
            )
        }
    }
}

/**
 * Handles long-click events on reaction chips, showing the list of users who reacted
 * @param reaction The reaction object containing emoji and user data
 * @param channel The channel containing the message (for group member lookup)
 * @param chatItemClickListener The listener to notify of user list display events
 * @param view The long-clicked view (unused in this implementation)
 * @return true to indicate the long-click was handled
 */
private fun onReactionLongClick(
    reaction: Reaction,
    channel: BaseChannel?,
    chatItemClickListener: ChatItemClickListener,
    view: View
): Boolean {
    // Member lookup needs a group channel; other channel types fail in the cast below.
    notifyReactionUsers(
        key = reaction.key,
        channel = channel,
        reactionsList = reaction.userIds,
        chatItemClickListener = chatItemClickListener
    )
    // True consumes the long press so no ordinary click follows it.
    return true
}

/**
 * Notifies the UI to display a list of members who reacted with a specific emoji
 * @param key The emoji key for the reaction being viewed
 * @param channel The channel containing the message (for group member lookup)
 * @param reactionsList The list of user IDs who reacted with this emoji
 * @param chatItemClickListener The listener to notify of the user list to display
 */
fun notifyReactionUsers(
    key: String,
    channel: BaseChannel?,
    reactionsList: List<String>,
    chatItemClickListener: ChatItemClickListener
) {
    // For each reacted user id the matching channel members are collected, then flattened.
    val reactionUsers = reactionsList.mapTo(ArrayList()) { reactionUser ->
        channel?.getGroupMembers()
            ?.filter { member -> member.userId == reactionUser }.orEmpty()
    }.flatten()

    // Users who left the channel have no member entry and are left out of the list.
    chatItemClickListener.onShowMembers(
        emoji = key,
        memberList = reactionUsers
    )
}

/**
 * Casts the channel to a GroupChannel and returns its members
 * @return List of members in the group channel
 */
private fun BaseChannel.getGroupMembers(): List<Member> {
    // Throws ClassCastException when the channel is not a group channel.
    return (this as GroupChannel).members
}
