package app.push

/**
 * The url of the chat channel on screen, or null when no chat is in front; set by the chat screen
 * as it resumes and pauses.
 */
class ChannelHintStore {
    /**
     * Only setChannelHint writes it; null means no chat is in front.
     */
    var channelUrl: String? = null
        private set

    fun setChannelHint(channelUrl: String?) {
        this.channelUrl = channelUrl
    }
}
