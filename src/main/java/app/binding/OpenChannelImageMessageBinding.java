/*
 * Binds a file message, an open channel and a message group type to the root
 * OpenChannelImageFileMessageView. The setters write into the base binding's fileMessage, channel
 * and groupType fields. Each sets its own dirty bit (0x1, 0x2, 0x4), notifies listeners and
 * requests a rebind; invalidateAll sets 0x8. When any bit is set, executeBindings reads all three
 * fields and makes one call to OpenChannelMessageBindingAdapter.drawMessage.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;

import com.sendbird.uikit.widgets.OpenChannelImageFileMessageView;

public class OpenChannelImageMessageBinding extends BaseOpenChannelFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final OpenChannelImageFileMessageView messageView;

    private long mDirtyFlags = -1L;

    public OpenChannelImageMessageBinding(@Nullable DataBindingComponent bindingComponent,
                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OpenChannelImageMessageBinding(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageView = (OpenChannelImageFileMessageView) bindings[0];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the message, channel and group type ids; any other id returns
        // false and stores nothing.
        if (BindingVariables.message == variableId) {
            setMessage((com.sendbird.android.FileMessage) variable);
        } else if (BindingVariables.channel == variableId) {
            // The value must be an OpenChannel; any other object passed under the channel id fails
            // this cast with ClassCastException.
            setChannel((com.sendbird.android.OpenChannel) variable);
        } else {
            if (BindingVariables.messageGroupType != variableId) {
                return false;
            }
            setMessageGroupType((com.sendbird.uikit.consts.MessageGroupType) variable);
        }
        return true;
    }

    public void setChannel(@Nullable com.sendbird.android.OpenChannel Channel) {
        this.channel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.channel);
        super.requestRebind();
    }

    public void setMessage(@Nullable com.sendbird.android.FileMessage Message) {
        this.fileMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.message);
        super.requestRebind();
    }

    public void setMessageGroupType(@Nullable com.sendbird.uikit.consts.MessageGroupType MessageGroupType) {
        // The group type is kept in groupType, which executeBindings reads back into its local
        // messageGroupType.
        this.groupType = MessageGroupType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.messageGroupType);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits; 0x8 alone still passes the 0xf mask, and the draw
            // reads every field.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs after this
            // point sets a fresh bit for the next pass to see.
            mDirtyFlags = 0;
        }
        com.sendbird.android.FileMessage message = this.fileMessage;
        com.sendbird.android.OpenChannel channel = this.channel;
        com.sendbird.uikit.consts.MessageGroupType messageGroupType = this.groupType;
        // Example: right after construction the flags are 0x8, so the first pass draws even while
        // all three values are still null.
        if ((dirtyFlags & 0xfL) != 0) {
            com.sendbird.uikit.widgets.OpenChannelMessageBindingAdapter.drawMessage(this.messageView, message, channel, messageGroupType);
        }
    }
}
