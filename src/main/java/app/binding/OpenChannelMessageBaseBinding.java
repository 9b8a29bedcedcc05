/*
 * Holds the open channel, message group type and message that a subclass binds into one
 * OpenChannelUserMessageView. The variable fields are protected, so subclass setters are the ones
 * that write them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.OpenChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.OpenChannelUserMessageView;

public abstract class OpenChannelMessageBaseBinding extends ViewDataBinding {
    protected OpenChannel openChannel;
    protected MessageGroupType groupType;
    protected BaseMessage message;
    public final OpenChannelUserMessageView messageView;

    protected OpenChannelMessageBaseBinding(Object obj, View view, int i, OpenChannelUserMessageView openChannelUserMessageView) {
        super(obj, view, i);
        this.messageView = openChannelUserMessageView;
    }
}
