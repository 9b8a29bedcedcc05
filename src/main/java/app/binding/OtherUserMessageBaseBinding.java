/*
 * Abstract base for an other-user message binding. It exposes the OtherUserMessageView as a public
 * final field and holds the message, highlight info, group channel and group type that subclasses
 * set and pass to that view when rebinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;
import com.sendbird.uikit.widgets.OtherUserMessageView;

public abstract class OtherUserMessageBaseBinding extends ViewDataBinding {
    public final OtherUserMessageView messageView;

    /**
     * Typed as BaseMessage, so any message subtype can be stored.
     */
    protected BaseMessage message;
    protected HighlightMessageInfo highlightInfo;
    protected GroupChannel channel;
    protected MessageGroupType groupType;

    protected OtherUserMessageBaseBinding(Object bindingComponent, View root, int localFieldCount, OtherUserMessageView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
    }
}
