package app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper

/**
 * Callback pair bracketing a resource load; the resource may be null.
 */
interface LoaderState {
    fun onLoadStarted()
    fun onResourceReady(resource: Any?)
}
