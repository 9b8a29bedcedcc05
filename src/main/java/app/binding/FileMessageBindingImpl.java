/*
 * Binds a file message, its channel and a message group type to a layout whose root is a
 * MyVideoFileMessageView. Each setter stores its value, ORs in its own dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock. If any bit was set, it
 * redraws through MessageBindingAdapter.drawFileMessage with all three current values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;

import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.MyVideoFileMessageView;

public class FileMessageBindingImpl extends FileMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: the root is the only mapped view, so mapBindings needs one slot.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final MyVideoFileMessageView mboundView0;
    private long mDirtyFlags = -1L;

    public FileMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FileMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        mboundView0 = (MyVideoFileMessageView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit no setter uses. It replaces earlier bits but still falls inside the
            // 0xf mask that triggers a redraw.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Values are cast to the setter's type, so a wrong type throws ClassCastException. An
            // unknown id returns false.
            if (BindingVariables.fileMessage == variableId) {
                setFileMessage((FileMessage) variable);
            }
            else if (BindingVariables.channel == variableId) {
                setChannel((GroupChannel) variable);
            }
            else if (BindingVariables.messageGroupType == variableId) {
                setMessageGroupType((MessageGroupType) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setFileMessage(FileMessage FileMessage) {
        this.mFileMessage = FileMessage;
        synchronized(this) {
            // Bits are 0x1 for the file message, 0x2 for the channel and 0x4 for the group type.
            // OR keeps bits left by other setters called before the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.fileMessage);
        super.requestRebind();
    }
    public void setChannel(GroupChannel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.channel);
        super.requestRebind();
    }
    public void setMessageGroupType(MessageGroupType MessageGroupType) {
        this.mMessageGroupType = MessageGroupType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.messageGroupType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset share one lock, so a setter running during this method sets a
            // fresh bit and requests another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileMessage fileMessage = mFileMessage;
        GroupChannel channel = mChannel;
        MessageGroupType messageGroupType = mMessageGroupType;
        // Any of the four bits redraws with all three values. For example, setChannel alone leaves
        // 0x2, and 0x2 & 0xf is non-zero, so the message and group type are passed again too.
        if ((dirtyFlags & 0xfL) != 0) {
            com.sendbird.uikit.widgets.MessageBindingAdapter.drawFileMessage(this.mboundView0, fileMessage, channel, messageGroupType);
        }
    }
}
