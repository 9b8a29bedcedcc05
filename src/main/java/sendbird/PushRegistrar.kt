package sendbird

import com.sendbird.android.SendBirdPushHandler
import com.sendbird.android.SendBirdPushHelper

/**
 * Registers the app's push handler with the chat SDK, which then hands it each push and each new
 * token.
 */
object PushRegistrar {
    fun register(handler: SendBirdPushHandler) {
        SendBirdPushHelper.registerPushHandler(handler)
    }
}
