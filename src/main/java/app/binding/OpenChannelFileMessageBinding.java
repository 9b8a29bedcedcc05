/*
 * Binds a file message, an open channel and a message group type to a single
 * OpenChannelFileMessageView that is the layout's root. Each setter stores its value in the
 * parent's field, sets its own dirty bit, notifies listeners and schedules a pass. executeBindings
 * takes and clears the bits, and if any bit was set it redraws the view with all three current
 * values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;

import com.sendbird.android.FileMessage;
import com.sendbird.android.OpenChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.OpenChannelFileMessageView;

public class OpenChannelFileMessageBinding extends FileMessageBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no ids mapped, mapBindings fills only slot 0 with the root, so a one-slot array is
        // enough.
        sViewsWithIds = null;
    }
    
    @NonNull
    private final OpenChannelFileMessageView fileMessageView;
    // field value dirty flags
    private long mDirtyFlags = -1L;

    public OpenChannelFileMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1,
                        sIncludes, sViewsWithIds));
    }
    private OpenChannelFileMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.fileMessageView = (OpenChannelFileMessageView) bindings[0];
        this.fileMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 8 sits above the variable bits 1, 2 and 4, so the first pass draws even when no variable
     * has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A matching id casts the value to that variable's type, so a value of another type throws
     * ClassCastException. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.groupType == variableId) {
            setGroupType((MessageGroupType) variable);
        }
        else if (BindingVariables.channel == variableId) {
            setChannel((OpenChannel) variable);
        }
        else if (BindingVariables.fileMessage == variableId) {
            setFileMessage((FileMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupType(@Nullable MessageGroupType groupType) {
        this.groupType = groupType;
        synchronized(this) {
            // OR keeps any bits that other setters have set but that have not been drawn yet.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.groupType);
        super.requestRebind();
    }

    public void setChannel(@Nullable OpenChannel channel) {
        this.channel = channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.channel);
        super.requestRebind();
    }

    public void setFileMessage(@Nullable FileMessage fileMessage) {
        this.fileMessage = fileMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.fileMessage);
        super.requestRebind();
    }

    /**
     * Copying and clearing the flags in one locked step means a setter that runs after the copy
     * sets a new bit and causes another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileMessage fileMessage = this.fileMessage;
        OpenChannel channel = this.channel;
        MessageGroupType groupType = this.groupType;

        // Mask 0xf covers all four bits. For example, setChannel alone (flags 0x2) still passes
        // all three values, including any nulls, to drawMessage.
        if ((dirtyFlags & 0xfL) != 0) {
                com.sendbird.uikit.widgets.OpenChannelMessageBindingAdapter.drawMessage(this.fileMessageView, fileMessage, channel, groupType);
        }
    }
}
