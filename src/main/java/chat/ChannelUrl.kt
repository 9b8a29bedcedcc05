package chat

import android.content.Intent

/** The chat channel an intent opens: the "EXTRA_CHANNEL_URL" extra that CustomChannelChatActivity.createIntent puts. */
val Intent.channelUrl: String
    get() = getStringExtra("EXTRA_CHANNEL_URL").orEmpty()
