/*
 * Extends the Sendbird UIKit message list adapter so that admin messages with certain custom
 * types, and several of the parent's own view types, are drawn with this app's view-binding
 * holders, and lets callers restyle the list background. getItemViewType tags matching admin
 * messages with custom codes and otherwise keeps the parent's type. onCreateViewHolder turns those
 * codes, plus a handful of the parent's numeric types, into holders and leaves every other type to
 * the parent. The attached RecyclerView is kept only between onAttachedToRecyclerView and
 * onDetachedFromRecyclerView, and applyBackground has an effect only inside that window. Clicks
 * from most holders go to the supplied clickListener.
 */
package chat

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.communications.sendbird.channelui.customchannel.ChatItemClickListener
import app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper.AdminMessageCustomType.ACTIVITY_LOG
import app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper.AdminMessageCustomType.DAILY_BANNER
import app.soltatia.communications.sendbird.channelui.viewholder.chatviewholder.helper.AdminMessageCustomType.WORKOUT_IMAGE_URL
import app.soltatia.databinding.AdminBannerItemBinding
import app.soltatia.databinding.ChatWorkoutCardBinding
import app.soltatia.databinding.ItemImageOtherViewBinding
import app.soltatia.databinding.MeImageItemBinding
import app.soltatia.databinding.MessageMeBinding
import app.soltatia.databinding.MessageOtherViewBinding
import app.soltatia.databinding.UserJoinedItemBinding
import app.soltatia.databinding.WorkoutImageItemBinding
import app.soltatia.extensions.containsHash
import app.soltatia.extensions.loadBackground
import chat.workoutphoto.ActivityLogViewHolder
import chat.workoutphoto.AdminBannerViewHolder
import chat.workoutphoto.FileMessageViewHolder
import chat.workoutphoto.SimpleTextViewHolder
import chat.workoutphoto.TextMessageViewHolder
import chat.workoutphoto.UserImageViewHolder
import chat.workoutphoto.UserMessageViewHolder
import chat.workoutphoto.WorkoutPhotoViewHolder
import com.sendbird.android.BaseMessage
import com.sendbird.android.AdminMessage
import com.sendbird.uikit.activities.adapter.MessageListAdapter as b0_2
import viewholder.BaseMessageViewHolder

/**
 * Custom channel view holders with view binding.
 */
class MessageListAdapter(
    private val clickListener: ChatItemClickListener,
) : b0_2() {

    /** reference to the recycler view instance */
    private var recyclerView: RecyclerView? = null

    /**
     * Apply default background drawable for the recycler view.
     *
     * @param view the recycler view instance
     */
    private fun applyDefaultBackground(view: RecyclerView) =
        run { view.setBackgroundResource(R.drawable.bg_gradient) }

    /**
     * Apply the background of the recycler view with the provided [background].
     *
     * @param background the string representing the url or hex color
     */
    fun applyBackground(background: String?) {
        // use the supplied URL or fallback to the default if its null
        background?.let { url ->
            val view = recyclerView
            // A value for which containsHash() is true goes to Color.parseColor; a string it cannot
            // parse is loaded as a URL instead. Any other value is loaded as a
            // URL. A null value gets the default gradient.
            when {
                // The view comes from the recyclerView field, so every branch here does nothing
                // while the adapter is detached. The value is not stored either, so after a
                // reattach resets the list to the gradient it has to be applied again.
                url.containsHash() -> try {
                    view?.setBackgroundColor(Color.parseColor(url))
                } catch (e: IllegalArgumentException) {
                    view?.loadBackground(url)
                }
                else -> view?.loadBackground(url)
            }
        } ?: run { recyclerView?.setBackgroundResource(R.drawable.bg_gradient) }
    }

    /**
     * @return custom view types as Sendbird defines their own
     */
    override fun getItemViewType(position: Int): Int {
        // getItem may return null here, and a null message is not an AdminMessage, so it gets the
        // parent's view type.
        val message: BaseMessage? = getItem(position)

        if (message is AdminMessage) {
            // Only an admin message whose customType equals one of these three values gets a
            // custom code. The checks run in order, so the first match wins.
            return when {
                message.customType == ACTIVITY_LOG.value -> ACTIVITY_LOG.code
                message.customType == DAILY_BANNER.value -> DAILY_BANNER.code
                message.customType == WORKOUT_IMAGE_URL.value -> WORKOUT_IMAGE_URL.code
                else -> super.getItemViewType(position)
            }
        }
        return super.getItemViewType(position)
    }

    /**
     * Apply the default background to the recycler view when it's attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = run {
        // The reference is kept so that applyBackground can reach the view later. The gradient is
        // applied on every attach, which replaces any background set before an earlier detach.
        super.onAttachedToRecyclerView(recyclerView)
        this@MessageListAdapter.recyclerView = recyclerView

        applyDefaultBackground(recyclerView)
    }

    /**
     * Clear the recycler view when it's detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = run {
        super.onDetachedFromRecyclerView(recyclerView)

        // Clearing the reference stops the adapter holding on to a detached view, and it makes
        // later applyBackground calls do nothing until the next attach.
        this@MessageListAdapter.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageViewHolder {
        // The three custom codes are tested before the numeric types, so if a custom code ever
        // equalled one of those numbers, the custom holder would be built.
        return when {
            viewType == DAILY_BANNER.code -> {
                // This holder and the one for type 8 are built without clickListener, unlike the
                // other app holders here.
                AdminBannerViewHolder(
                    AdminBannerItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            viewType == ACTIVITY_LOG.code -> {
                ActivityLogViewHolder(
                    ChatWorkoutCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), clickListener
                )
            }
            viewType == WORKOUT_IMAGE_URL.code -> {
                WorkoutPhotoViewHolder(
                    WorkoutImageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), clickListener
                )
            }
            // Types 0 and 1 get separate holders and separate layouts, MessageMeBinding and
            // MessageOtherViewBinding.
            viewType == 0 -> {
                TextMessageViewHolder(
                    MessageMeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), clickListener
                )
            }
            viewType == 1 -> {
                UserMessageViewHolder(
                    MessageOtherViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), clickListener
                )
            }
            // Types 2 and 4 share one holder and layout, and so do 3 and 5 below. A type with no
            // branch here, such as 6 or 7, goes to the parent's onCreateViewHolder.
            viewType == 2 || viewType == 4 -> {
                FileMessageViewHolder(
                    MeImageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), clickListener
                )
            }
            viewType == 3 || viewType == 5 -> {
                UserImageViewHolder(
                    ItemImageOtherViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), clickListener
                )
            }
            viewType == 8 -> {
                SimpleTextViewHolder(
                    UserJoinedItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

}
