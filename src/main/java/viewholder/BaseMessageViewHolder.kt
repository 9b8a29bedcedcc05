package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.uikit.consts.MessageGroupType

/**
 * Base of the chat's message rows. The message list adapter binds a row in three steps: bind with
 * the message alone, bindMessage with the messages before and after it, then bindReactions.
 */
abstract class BaseMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** The view that shows the message and takes its clicks. */
    abstract fun getCardView(): View

    /**
     * Empty by default; runs first on every bind.
     */
    open fun validateMessage(channel: BaseChannel?, baseMessage: BaseMessage, type: MessageGroupType?) {
    }

    /**
     * A subclass overriding bind must call super, or validateMessage is skipped.
     */
    open fun bind(channel: BaseChannel?, baseMessage: BaseMessage, type: MessageGroupType?) {
        validateMessage(channel, baseMessage, type)
    }

    /**
     * This and bindReactions are no-ops by default, so subclasses override only the steps they
     * need.
     */
    open fun bindMessage(channel: BaseChannel?, previousMessage: BaseMessage?, message: BaseMessage, nextMessage: BaseMessage?) {
    }

    open fun bindReactions(channel: BaseChannel?, messageParent: BaseMessage?, message: BaseMessage, messageType: BaseMessage?) {
    }
}
