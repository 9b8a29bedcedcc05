package app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper

/**
 * Callbacks for a resource load that fails or gives its resource; the resource may be null.
 */
interface LoaderState {
    fun onLoadFailed()
    fun onResourceReady(resource: Any?)
}
