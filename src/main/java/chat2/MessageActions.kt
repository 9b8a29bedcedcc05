package chat2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.FileMessageParams
import com.sendbird.android.SendBirdException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Message-related actions for chat messages
 * 
 * This class provides functions for:
 * - Reaction management (add, remove)
 * - Message deletion
 * - File message sending
 * - Clipboard operations (text and images)
 * 
 * File message sending uses coroutines for async operations.
 */
object MessageActions {

    /**
     * Adds a reaction to a message
     * @param channel The channel containing the message
     * @param message The message to react to
     * @param emojiKey The reaction emoji key to add
     */
    fun addReaction(channel: BaseChannel?, message: BaseMessage, emojiKey: String) {
        // Fire-and-forget: a null channel does nothing and errors from the server are dropped.
        channel?.addReaction(message, emojiKey) { event, exception -> /* no-op */ }
    }

    /**
     * Removes a reaction from a message
     * @param channel The channel containing the message
     * @param message The message to remove reaction from
     * @param emojiKey The reaction emoji key to remove
     */
    fun removeReaction(channel: BaseChannel?, message: BaseMessage, emojiKey: String) {
        // The error message is read but not used, so failures have no effect.
        channel?.deleteReaction(message, emojiKey) { event, exception ->
            exception?.message
        }
    }

    /**
     * Deletes a message
     * @param channel The channel containing the message
     * @param message The message to delete
     */
    fun deleteMessage(channel: BaseChannel?, message: BaseMessage) {
        // Requests removal for the whole message; failures are ignored like the reaction calls.
        channel?.deleteMessage(message) { exception -> /* no-op */ }
    }

    /**
     * Sends a file message asynchronously
     * @param channel The channel to send the file to
     * @param fileUri The URI of the file to send
     * @return The sent FileMessage
     * @throws Exception if sending fails
     */
    suspend fun sendFileMessage(channel: BaseChannel?, fileUri: String?): FileMessage? {
        // Suspends until the send callback fires exactly once with either a result or an error.
        return suspendCancellableCoroutine { cont ->
            try {
                // The file uri may be null; whatever the builder throws is caught below.
                val fileMessageParams = FileMessageParams().setFileUrl(fileUri)

                // With a null channel no callback fires, so the caller is resumed with no message.
                if (channel == null) cont.resume(null)
                channel?.sendFileMessage(fileMessageParams, object : BaseChannel.SendFileMessageHandler {
                    override fun onSent(fileMessage: FileMessage?, e: SendBirdException?) {
                        if (e != null) {
                            // A send error surfaces as an exception thrown from the suspending
                            // call.
                            cont.resumeWithException(e)
                        } else {
                            // Success may still resume with a null message if the callback passes
                            // none.
                            cont.resume(fileMessage)
                        }
                    }
                })
            } catch (e: Exception) {
                // Exceptions thrown while building or sending synchronously are rethrown to the
                // caller too.
                cont.resumeWithException(e)
            }
        }
    }

    /**
     * Copies text content to clipboard
     * @param context Android context for clipboard service
     * @param text The text to copy to clipboard
     */
    fun copyTextToClipboard(context: Context, text: String) {
        // Throws if the system service is missing, since the cast is not nullable.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text doubles as the clip label, so long texts give long labels.
        val clip: ClipData = ClipData.newPlainText(text, text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Copies image to clipboard by saving to MediaStore and creating clip data
     * @param context Android context for clipboard and content resolver
     * @param imagePath The file path of the image to copy
     */
    fun copyImageToClipboard(context: Context, imagePath: String) {
        // The image is inserted as a new media entry on every call, not reused.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val resolver = context.contentResolver
        val contentValues = ContentValues(2)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
        contentValues.put(MediaStore.Images.Media.DATA, imagePath)
        // Insert can return null; the clip is then built with a null uri.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        clipboard.setPrimaryClip(ClipData.newUri(resolver, "Image", uri))
    }
}
