/*
 * Replacement for Sendbird UIKit's channel screen (not served): a group channel's messages in the
 * message list adapter it is given, and an input row with the left button it is given, a text
 * field and a send button, each button named by its content description. It shows the channel once the chat is connected, marks it read, and
 * reloads on each event of the channel. Built as UIKit builds it:
 * `ChannelFragment.Builder(channelUrl, themeResId)…build()`.
 */
package com.sendbird.uikit.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.ReactionEvent
import com.sendbird.android.SendBird
import com.sendbird.uikit.activities.adapter.MessageListAdapter

class ChannelFragment : Fragment() {

    class Builder(private val channelUrl: String, private val themeResId: Int) {
        private val fragment = ChannelFragment()

        /**
         * The flag is stored but nothing reads it, so no header is drawn either way, unlike UIKit,
         * which shows the channel's header bar when it is true.
         */
        fun setUseHeader(useHeader: Boolean) = apply { fragment.useHeader = useHeader }

        fun setMessageListAdapter(adapter: MessageListAdapter) = apply { fragment.adapter = adapter }

        fun setInputLeftButtonIcon(iconResId: Int, tint: ColorStateList?) = apply {
            fragment.leftIcon = iconResId
            fragment.leftTint = tint
        }

        fun setOnInputLeftButtonClickListener(listener: View.OnClickListener) = apply { fragment.leftListener = listener }

        fun build(): ChannelFragment = fragment.apply {
            arguments = Bundle().apply {
                putString("channelUrl", channelUrl)
                putInt("themeResId", themeResId)
            }
        }
    }

    private var useHeader = true
    private var adapter = MessageListAdapter()
    private var leftIcon = 0
    private var leftTint: ColorStateList? = null
    private var leftListener: View.OnClickListener? = null
    private var channel: GroupChannel? = null
    private lateinit var list: RecyclerView
    private val handlerId = "ChannelFragment" + System.identityHashCode(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = ContextThemeWrapper(requireContext(), requireArguments().getInt("themeResId"))
        list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = this@ChannelFragment.adapter
        }
        val input = EditText(context).apply { hint = context.getString(R.string.chat_message_hint) }
        val left = ImageButton(context).apply {
            if (leftIcon != 0) setImageResource(leftIcon)
            imageTintList = leftTint
            contentDescription = context.getString(R.string.chat_attach)
            // The left button is hidden unless a listener was set, unlike UIKit, whose left button
            // opens its own attachment menu by default.
            visibility = if (leftListener != null) View.VISIBLE else View.GONE
            setOnClickListener(leftListener)
        }
        val send = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_send)
            contentDescription = context.getString(R.string.chat_send)
            setOnClickListener {
                val text = input.text.toString().trim()
                if (text.isNotEmpty()) channel?.sendUserMessage(text) { _, e -> if (e == null) input.text.clear() }
            }
        }
        val row = LinearLayout(context).apply {
            addView(left)
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The channel is listened to for as long as the view lives, as UIKit's channel screen is.
        SendBird.addChannelHandler(handlerId, object : SendBird.ChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) = changed(channel)
            override fun onReactionUpdated(channel: BaseChannel, event: ReactionEvent) = changed(channel)
            override fun onMessageDeleted(channel: BaseChannel, messageId: Long) = changed(channel)
        })
        open()
    }

    /** Gets the channel; while it fails for want of the chat's connection (800101), tries again shortly. */
    private fun open() {
        GroupChannel.getChannel(requireArguments().getString("channelUrl")) { channel, e ->
            list.post {
                if (channel != null) {
                    this.channel = channel
                    reload()
                } else if (e?.code == 800101 && isAdded) {
                    list.postDelayed({ if (isAdded) open() }, 300)
                }
            }
        }
    }

    private fun reload() {
        val channel = channel ?: return
        // Loads only the latest 200 messages in one call and replaces the list with them; there is
        // no paging to older messages, as UIKit's channel screen does when scrolled up.
        channel.createPreviousMessageListQuery().load(200, false) { messages, e ->
            if (e == null) list.post {
                adapter.setItems(channel, messages)
                if (messages.isNotEmpty()) list.scrollToPosition(messages.size - 1)
            }
        }
        channel.markAsRead()
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun changed(changed: BaseChannel) {
        if (changed.url == channel?.url) list.post { reload() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SendBird.removeChannelHandler(handlerId)
    }
}
