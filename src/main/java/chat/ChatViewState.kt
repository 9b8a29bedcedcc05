/*
 * Sealed set of chat view states carrying a text message, a boolean flag or an optional file
 * message.
 */
package chat

import com.sendbird.android.FileMessage

sealed class ChatViewState {
    class TextAction(private val message: String) : ChatViewState()
    class FlagAction(private val flag: Boolean) : ChatViewState()
    class FileAction(private val file: FileMessage?) : ChatViewState()

}
