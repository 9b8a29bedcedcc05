/*
 * Bottom sheet for one chat message, offering a row of quick emoji reactions plus copy, delete and
 * save actions. newInstance stores a QuickReaction in the arguments. The host must also call
 * setMessageData, because the reaction, delete and text-copy paths read the channel and message
 * kept here. onBindingCreated builds the reaction row, shows or hides the action groups from the
 * QuickReaction flags, and wires the actions. Each action forwards to the ChatItemClickListener or
 * MessageActions and then dismisses the sheet.
 */
package app.soltatia.communications.sendbird.channelui.customchannel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.widgets.BaseBindingBottomSheet
import app.soltatia.widgets.ReactionBarView
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import app.soltatia.databinding.ActionMenuBinding
import chat2.MessageActions
import reactions.QuickReactionDefaults

class QuickReactionSheet : BaseBindingBottomSheet<ActionMenuBinding>(), View.OnClickListener {

    private var channel: BaseChannel? = null
    private var message: BaseMessage? = null
    private var anchorView: View? = null
    private var messageType = MessageType.OTHER
    /**
     * Read once per sheet instance; each entry becomes one ReactionBarView in the row.
     */
    private val quickReactions = QuickReactionDefaults.quickReactions()

    private var listener: ChatItemClickListener? = null

    companion object {
        fun newInstance(
            quickReaction: QuickReaction
        ) = QuickReactionSheet().apply {
            arguments = bundleOf(Pair("EXTRA_REACTION_DATA", quickReaction))
        }
    }

    override fun getLayoutResId() = R.layout.bottom_sheet_quick_reaction

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the host context. If neither implements
        // ChatItemClickListener, listener stays null: its callbacks are skipped, but dismiss still
        // runs.
        listener = parentFragment as? ChatItemClickListener ?: context as? ChatItemClickListener
    }

    private fun createMoreButton(): ReactionBarView {
        return ReactionBarView(requireContext()).apply {
            showMoreReactions()
            setOnClickListener(this@QuickReactionSheet)
        }
    }

    private fun createReactionButton(uniCode: String): ReactionBarView {
        return ReactionBarView(requireContext()).apply {
            // Weight 1 with WRAP_CONTENT spreads the reaction buttons over the row's spare width.
            // The more button is added without this weight.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            setQuickReaction(uniCode)
            setOnClickListener(this@QuickReactionSheet)
        }
    }

    private fun addReactionButtons() {
        quickReactions.forEach { uniCode ->
            getBinding().emojiLayout.addView(createReactionButton(uniCode))
        }
        // Added after the loop, so the more button always ends the row.
        getBinding().emojiLayout.addView(createMoreButton())
    }

    private fun onReactionSelected(uniCode: String) {
        // Without a message no reaction is sent and onDismissed is not called, but the sheet still
        // closes below.
        message?.let { msg ->
            MessageActions.addReaction(
                channel = channel,
                message = msg,
                emojiKey = uniCode,
            )
            listener?.onDismissed()
        }
        dismiss()
    }

    private fun bindClickListeners(quickReaction: QuickReaction?) {
        getBinding().viewCopy.setOnClickListener {
            when {
                // Copying the image needs both an image URL and a listener. Otherwise the message
                // text is copied, and with no message nothing is copied.
                quickReaction?.imageFileUrl != null && listener != null -> {
                    listener?.onImageCopy(quickReaction.imageFileUrl)
                }
                message != null -> {
                    MessageActions.copyTextToClipboard(requireContext(), message!!.getMessage())
                }
            }
            dismiss()
        }

        getBinding().viewDelete.setOnClickListener {
            message?.let { msg ->
                listener?.onMessageDelete(channel, msg, messageType)
            }
            dismiss()
        }

        getBinding().viewSave.setOnClickListener {
            when {
                // Same order as copy: the image URL is downloaded when present, otherwise the
                // anchor view is captured, which needs both a message and a view.
                quickReaction?.imageFileUrl != null && listener != null -> {
                    listener?.onFileDownload(quickReaction.imageFileUrl, quickReaction.imageFileName)
                }
                message != null && anchorView != null -> {
                    // Example: customType "chat_" at 1700000000000 ms gives
                    // "chat_1700000000000.jpg".
                    val fileName = String.format(message!!.customType + "%d.jpg", System.currentTimeMillis())
                    listener?.onImageCapture(anchorView, fileName)
                }
            }
            dismiss()
        }
    }

    private fun updateActionVisibility(quickReaction: QuickReaction?) {
        // A null QuickReaction leaves every group at the visibility set in the layout.
        quickReaction?.let {
            getBinding().groupCopy.isVisible = it.isCopyRequired
            getBinding().groupDelete.isVisible = it.isDeleteRequired
            getBinding().groupSave.isVisible = it.isSaveRequired
        }
    }

    override fun onBindingCreated(binding: ActionMenuBinding) {
        val quickReaction = arguments?.getParcelable<QuickReaction>("EXTRA_REACTION_DATA")

        addReactionButtons()
        updateActionVisibility(quickReaction)
        bindClickListeners(quickReaction)
    }

    /**
     * Until this is called, message is null, so reactions, delete and text copy do nothing beyond
     * closing the sheet.
     */
    fun setMessageData(
        channel: BaseChannel?,
        message: BaseMessage,
        view: View?,
        messageType: MessageType) {
        this.channel = channel
        this.message = message
        this.anchorView = view
        this.messageType = messageType
    }

    override fun onClick(v: View) {
        if (v is ReactionBarView) {
            // The more button is recognised by isMoreReactionsVisible(). It goes down the
            // message-click path instead of adding a reaction.
            if (v.isMoreReactionsVisible()) {
                message?.let { listener?.onMessageClick(channel, it) }
                dismiss()
            } else {
                onReactionSelected(v.getUnicode())
            }
        }
    }
}
