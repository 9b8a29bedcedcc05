package app.chat.preview

import android.content.Context
import app.soltatia.R
import app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper.AdminMessageCustomType
import app.soltatia.communications.sendbird.models.ActivityLogCustomData
import app.soltatia.communications.sendbird.models.DailyBannerCustomData
import chat2.activityLogData
import chat2.dailyBannerData
import chat2.getFileTypeLabel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.SendBird
import com.sendbird.android.Sender

object LastMessagePreview {

    /**
     * Null data gives an empty string. For an infinite challenge, the two known banner texts are
     * swapped for their no-limits versions and any other text is kept. Otherwise a daily update
     * becomes an empty string, and any other message is wrapped in the challenge-active format
     * with the target converted to Long. A null isInfiniteChallenge counts as not infinite.
     */
    private fun dailyBannerText(context: Context, data: DailyBannerCustomData?): String {
        return data?.let { bannerData ->
            if (bannerData.isInfiniteChallenge == true) {
                when (bannerData.message) {
                    context.getString(R.string.daily_update) ->
                        context.getString(R.string.daily_update_no_limits_last_message)

                    context.getString(R.string.challenge_begun) ->
                        context.getString(R.string.challenge_has_begun_no_limits_last_message)

                    else -> bannerData.message
                }
            } else {
                when (bannerData.message) {
                    context.getString(R.string.daily_update) -> {
                        ""
                    }

                    else ->
                        context.getString(R.string.challenge_active, bannerData.message, bannerData.target.toLong())
                }
            }
        } ?: ""
    }

    private fun activityLogText(
        data: ActivityLogCustomData?,
        context: Context
    ): String {
        val user = data?.userDetails
        val activity = data?.activity

        // Both the user details and the activity are needed; if either is missing, the preview is
        // empty instead of partial.
        return if (user != null && activity != null) {
            context.getString(
                R.string.last_workout_log,
                if (isCurrentUser(user.uid)) context.getString(R.string.you) else user.displayName,
                activity.energy.toLong()
            )
        } else {
            ""
        }
    }

    private fun uploadedImageText(name: String, context: Context): String =
        context.getString(R.string.last_uploaded_image, name)

    private fun lastMessageText(sender: String, message: String, context: Context): String =
        context.getString(R.string.last_message, sender, message)

    private fun isCurrentUser(uid: String): Boolean =
        uid == SendBird.getCurrentUser().userId


    fun setPreviewFromMessage(
        lastMessage: BaseMessage,
        channelItem: ChannelItem,
        context: Context
    ) {
        val customType = lastMessage.customType
        when (customType) {
            // Only these two custom types change the preview; any other type, or a known type with
            // no parsed data, leaves the earlier lastMessage in place.
            AdminMessageCustomType.ACTIVITY_LOG.value -> {
                val data = lastMessage.activityLogData
                if (data != null) {
                    channelItem.lastMessage = activityLogText(data, context)
                }
            }
            AdminMessageCustomType.DAILY_BANNER.value -> {
                val data = lastMessage.dailyBannerData
                if (data != null) {
                    // An ended-challenge banner is shown exactly as sent, and every other banner
                    // goes through dailyBannerText.
                    channelItem.lastMessage = when (data.message) {
                        context.getString(R.string.challenge_ended) -> {
                            data.message
                        }

                        else -> {
                                dailyBannerText(context, data)
                            }
                        }
                    }
                }
            }
        }

        fun setPreviewFromSender(
            sender: Sender,
            lastMessage: BaseMessage,
            channelItem: ChannelItem,
            context: Context
        ){
            // The current user shows as the localized "you", and anyone else shows by nickname.
            val senderName = if (isCurrentUser(sender.userId)) context.getString(R.string.you) else sender.nickname

            // A FileMessage labelled "FILE" uses the uploaded-image format with only the sender;
            // every other message shows the sender and its message text.
            channelItem.lastMessage = when {
                (lastMessage is FileMessage && lastMessage.getFileTypeLabel() == "FILE") ->
                    uploadedImageText(senderName, context)
                else ->
                    lastMessageText(senderName, lastMessage.message, context)
            }
        }
    }
