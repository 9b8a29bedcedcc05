/*
 * Binds message, highlight info, group channel and group type to the OtherUserMessageView, which
 * is both the layout root and the base class's public messageView. Setters write the base-class
 * fields and set bits 1, 2, 4 and 8; invalidateAll sets 16. On rebind the flags are swapped to
 * zero under the lock. Any set bit leads to one drawMessage call with all four current values,
 * including nulls for values never assigned.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;

import ui.BindingIds;

public class OtherUserMessageViewBindingImpl extends OtherUserMessageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    public OtherUserMessageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root, which is the message view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private OtherUserMessageViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root, 0, (com.sendbird.uikit.widgets.OtherUserMessageView) bindings[0]
        );
        this.mDirtyFlags = -1L;
        // messageView was assigned from bindings[0] by the base constructor, so this clears the
        // root's tag.
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any BaseMessage subtype is accepted for the message id. Ids matching none of the four
        // return false.
        if (BindingIds.message == variableId) {
            setMessage((BaseMessage) variable);
        } else if (BindingIds.highlightInfo == variableId) {
            setHighlightInfo((HighlightMessageInfo) variable);
        } else if (BindingIds.channel == variableId) {
            setChannel((GroupChannel) variable);
        } else if (BindingIds.groupType == variableId) {
            setGroupType((MessageGroupType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChannel(GroupChannel Channel) {
        this.channel = Channel;
        synchronized (this) {
            // Bit 4 marks the channel. ORing keeps the other pending bits.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.channel);
        super.requestRebind();
    }

    public void setHighlightInfo(HighlightMessageInfo HighlightInfo) {
        this.highlightInfo = HighlightInfo;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.highlightInfo);
        super.requestRebind();
    }

    public void setMessage(BaseMessage Message) {
        this.message = Message;
        synchronized (this) {
            // Each setter owns one bit so the flags record which values changed, though
            // executeBindings redraws the same way for any of them.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.message);
        super.requestRebind();
    }

    public void setGroupType(MessageGroupType GroupType) {
        this.groupType = GroupType;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds.groupType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseMessage message = this.message;
        HighlightMessageInfo highlightInfo = this.highlightInfo;
        GroupChannel channel = this.channel;
        MessageGroupType groupType = this.groupType;

        // 31 is 1+2+4+8+16. For example, setChannel followed by setMessage leaves flags 5, and 5 &
        // 31 = 5, so a single redraw covers both changes.
        if ((dirtyFlags & 31) != 0) {
            com.sendbird.uikit.widgets.MessageBindingAdapter.drawMessage(this.messageView, message, channel, groupType, highlightInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. After construction the flags are exactly 16, which still
            // passes the 31 mask and forces the first draw.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

}
