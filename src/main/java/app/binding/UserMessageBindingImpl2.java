/*
 * Draws one of the current user's group channel messages into MyUserMessageView, the layout's only
 * mapped view. Four setters each store a variable, set a dirty bit (message 1, highlight 2,
 * channel 4, group type 8) and request a rebind. invalidateAll sets bit 16, so the first pass
 * draws before any setter. executeBindings takes and clears the bits under the lock and, if any of
 * the five is set, calls the UI kit's drawMessage with all four current values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;
import com.sendbird.uikit.widgets.MyUserMessageView;

public class UserMessageBindingImpl2 extends UserMessageBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    public UserMessageBindingImpl2(DataBindingComponent root, View view) {
        // One slot and a null id table: only the root is mapped, and it is the message view in
        // objArr[0].
        this(root, view, ViewDataBinding.mapBindings(root, view, 1, sIncludes, sViewsWithIds));
    }

    private UserMessageBindingImpl2(DataBindingComponent root, View view, Object[] objArr) {
        super(root, view, 0, (MyUserMessageView) objArr[0]);
        this.dirtyFlags = -1L;
        this.messageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Unknown ids return false; a matching id with a value of the wrong type throws
        // ClassCastException.
        if (BindingVariables.message == i) {
            setMessage((BaseMessage) obj);
        } else if (BindingVariables.highlightMessageInfo == i) {
            setHighlightInfo((HighlightMessageInfo) obj);
        } else if (BindingVariables.channel == i) {
            setChannel((GroupChannel) obj);
        } else if (BindingVariables.messageGroupType != i) {
            return false;
        } else {
            setGroupType((MessageGroupType) obj);
        }
        return true;
    }

    public void setChannel(GroupChannel groupChannel) {
        this.channel = groupChannel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.channel);
        super.requestRebind();
    }

    public void setHighlightInfo(HighlightMessageInfo highlightMessageInfo) {
        this.highlightInfo = highlightMessageInfo;
        synchronized (this) {
            // Bit 2 marks the highlight info. Like every setter here, it changes the flags only
            // under the lock that executeBindings takes.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.highlightMessageInfo);
        super.requestRebind();
    }

    public void setMessage(BaseMessage baseMessage) {
        this.message = baseMessage;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.message);
        super.requestRebind();
    }

    public void setGroupType(MessageGroupType messageGroupType) {
        this.groupType = messageGroupType;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.messageGroupType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseMessage baseMessage = this.message;
        HighlightMessageInfo highlightMessageInfo = this.highlightInfo;
        GroupChannel groupChannel = this.channel;
        MessageGroupType messageGroupType = this.groupType;
        // rebind when any variable changed or everything was invalidated
        long j2 = j & 31;
        if (j2 != 0) {
            // drawMessage takes the channel before the group type and the highlight info last, an
            // order unlike the fields. Example: after setHighlightInfo alone, j is 2 and 2 & 31 is
            // 2, so all four values are redrawn, with any variable never set passed as null.
            com.sendbird.uikit.widgets.MessageBindingAdapter.drawMessage(this.messageView, baseMessage, groupChannel, messageGroupType, highlightMessageInfo);
        }
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        // No includes and no id table, matching the single root slot.
        sIncludes = includedLayouts;
        sViewsWithIds = null;
    }
}
