/*
 * Binds a file message in a group channel onto an OtherFileMessageView that is the layout root.
 * Each of the four setters stores its value in the inherited field and sets its own dirty bit
 * (fileMessage 0x1, highlightInfo 0x2, channel 0x4, groupType 0x8). It then notifies the property
 * change and requests a rebind, and setVariable routes by variable id to these setters.
 * executeBindings snapshots and clears the flags, then, if any bit in 0x1f is set, redraws the
 * view from all four current values through MessageBindingAdapter.drawMessage.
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

import app.resources.BindingVariables;

public class FileMessageBinding3 extends BaseFileMessageBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        // No view needs an id lookup, so the table is null and mapBindings fills its one slot with
        // the root message view.
        sViewsWithIds = null;
    }

    // views
    private final com.sendbird.uikit.widgets.OtherFileMessageView messageView;

    public FileMessageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FileMessageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.messageView = (com.sendbird.uikit.widgets.OtherFileMessageView) bindings[0];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is a bit that none of the setters use, so the first pass draws the message even
            // before any setter has run.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.fileMessage == variableId) {
            setFileMessage((com.sendbird.android.FileMessage) variable);
        }
        else if (BindingVariables.highlightInfo == variableId) {
            setHighlightInfo((com.sendbird.uikit.model.HighlightMessageInfo) variable);
        }
        else if (BindingVariables.channel == variableId) {
            setChannel((com.sendbird.android.GroupChannel) variable);
        }
        else if (BindingVariables.groupType == variableId) {
            setGroupType((com.sendbird.uikit.consts.MessageGroupType) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit and the rebind request, so the next pass reads the
     * new channel; the other three setters follow the same pattern.
     */
    public void setChannel(GroupChannel channel) {
        this.channel = channel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.channel);
        super.requestRebind();
    }

    public void setHighlightInfo(HighlightMessageInfo highlightInfo) {
        this.highlightInfo = highlightInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.highlightInfo);
        super.requestRebind();
    }

    public void setFileMessage(FileMessage fileMessage) {
        this.fileMessage = fileMessage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.fileMessage);
        super.requestRebind();
    }

    public void setGroupType(MessageGroupType groupType) {
        this.groupType = groupType;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.groupType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and resetting under the lock means that a setter call made during drawing
            // raises a new bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        com.sendbird.android.FileMessage fileMessage = this.fileMessage;
        com.sendbird.uikit.model.HighlightMessageInfo highlightInfo = this.highlightInfo;
        com.sendbird.android.GroupChannel channel = this.channel;
        com.sendbird.uikit.consts.MessageGroupType groupType = this.groupType;

        // Example: after only setFileMessage the flags are 0x1, and 0x1 & 0x1f is non-zero, so
        // drawMessage runs with all four current values, including any that are still null.
        if ((dirtyFlags & 0x1fL) != 0) {
            com.sendbird.uikit.widgets.MessageBindingAdapter.drawMessage(this.messageView, fileMessage, channel, groupType, highlightInfo);
        }
    }
}
