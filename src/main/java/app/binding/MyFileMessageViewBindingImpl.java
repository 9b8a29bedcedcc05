/*
 * Binds four variables (file message, highlight info, group channel and group type) to one
 * MyFileMessageView at the layout root. Each setter stores its value in the base-class field, sets
 * its own dirty bit (1, 2, 4 or 8), notifies observers and requests a rebind. invalidateAll sets
 * bit 16. executeBindings takes and clears the flags under the lock, then makes one drawMessage
 * call with all four current values whenever any bit is set, so a change to one value redraws with
 * all of them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;
import com.sendbird.uikit.widgets.MyFileMessageView;

import ui.BindingIds;

public class MyFileMessageViewBindingImpl extends FileMessageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final MyFileMessageView fileMessageView;
    private long mDirtyFlags;

    public MyFileMessageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot only: the root, which is the file message view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MyFileMessageViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.fileMessageView = (com.sendbird.uikit.widgets.MyFileMessageView) bindings[0];
        this.fileMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The file message is registered under the generic message id, so setVariable with
        // BindingIds.message expects a FileMessage. Another type fails the cast with
        // ClassCastException.
        if (BindingIds.message == variableId) {
            setFileMessage((FileMessage) variable);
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
            // Bit 4 marks the channel. ORing keeps bits set by other setters since the last
            // rebind.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.channel);
        super.requestRebind();
    }

    public void setHighlightInfo(HighlightMessageInfo HighlightInfo) {
        this.highlightInfo = HighlightInfo;
        synchronized (this) {
            // Bit 2 marks the highlight info.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.highlightInfo);
        super.requestRebind();
    }

    public void setFileMessage(FileMessage fileMessage) {
        this.fileMessage = fileMessage;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.message);
        // Notifies with the message id to match the id that setVariable routes to this setter.
        super.requestRebind();
    }

    public void setGroupType(MessageGroupType GroupType) {
        this.groupType = GroupType;
        synchronized (this) {
            // Bit 8 marks the group type.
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
        FileMessage fileMessage = this.fileMessage;
        HighlightMessageInfo highlightInfo = this.highlightInfo;
        GroupChannel channel = this.channel;
        MessageGroupType groupType = this.groupType;

        // Mask 31 covers all five bits (1+2+4+8+16). For example, after only setGroupType the
        // flags are 8, and 8 & 31 is nonzero, so the view is redrawn with whatever message,
        // channel and highlight values are stored, which may be null.
        if ((dirtyFlags & 31) != 0) {
            com.sendbird.uikit.widgets.MessageBindingAdapter.drawMessage(this.fileMessageView, fileMessage, channel, groupType, highlightInfo);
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
            // 16 is the full-refresh bit. Assigning it drops the individual bits, but every bit
            // leads to the same draw, so nothing is skipped.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

}
