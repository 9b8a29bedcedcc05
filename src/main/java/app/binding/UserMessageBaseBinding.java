/*
 * Holds the group channel, group type, highlight info and message that a subclass binds into one
 * MyUserMessageView. The four variables are protected fields written through subclass setters,
 * while the view is public and fixed at construction.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;
import com.sendbird.uikit.widgets.MyUserMessageView;

public abstract class UserMessageBaseBinding extends ViewDataBinding {
    protected GroupChannel channel;
    protected MessageGroupType groupType;
    protected HighlightMessageInfo highlightInfo;
    protected BaseMessage message;
    public final MyUserMessageView messageView;

    protected UserMessageBaseBinding(Object obj, View view, int i, MyUserMessageView myUserMessageView) {
        super(obj, view, i);
        this.messageView = myUserMessageView;
    }
}
