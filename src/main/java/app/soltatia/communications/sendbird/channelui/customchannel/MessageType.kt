/*
 * Kinds of chat message that sheet actions tell apart; QuickReactionSheet starts at OTHER.
 */
package app.soltatia.communications.sendbird.channelui.customchannel

enum class MessageType {
    TEXT,
    IMAGE,
    OTHER
}
