/*
 * Binds a file message, its group channel and a message group type to the root
 * MyImageFileMessageView. Each setter stores its value in a base-class field, sets its own dirty
 * bit (message 0x1, channel 0x2, group type 0x4), notifies listeners and schedules a rebind;
 * invalidateAll sets 0x8. When any bit is set, executeBindings makes one call to
 * MessageBindingAdapter.drawFileMessage with all three current values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;

import com.sendbird.uikit.widgets.MyImageFileMessageView;

public class MyImageFileMessageBinding extends FileMessageBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final MyImageFileMessageView imageView;

    private long mDirtyFlags = -1L;

    public MyImageFileMessageBinding(@Nullable DataBindingComponent bindingComponent,
                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyImageFileMessageBinding(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (MyImageFileMessageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id; an id that matches none of the three returns false and stores
        // nothing.
        if (BindingVariables.message == variableId) {
            setMessage((com.sendbird.android.FileMessage) variable);
        } else if (BindingVariables.channel == variableId) {
            setChannel((com.sendbird.android.GroupChannel) variable);
        } else {
            if (BindingVariables.messageGroupType != variableId) {
                return false;
            }
            // Each cast here throws ClassCastException if the value passed under that id has the
            // wrong type.
            setMessageGroupType((com.sendbird.uikit.consts.MessageGroupType) variable);
        }
        return true;
    }

    public void setChannel(@Nullable com.sendbird.android.GroupChannel Channel) {
        // Stores into groupChannel, which is what executeBindings() reads, not a field named channel.
        this.groupChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.channel);
        super.requestRebind();
    }

    public void setMessage(@Nullable com.sendbird.android.FileMessage Message) {
        // Only the message bit is set, but the draw still uses whatever channel and group type
        // were stored earlier, or null if they were never set.
        this.fileMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.message);
        super.requestRebind();
    }

    public void setMessageGroupType(@Nullable com.sendbird.uikit.consts.MessageGroupType MessageGroupType) {
        this.messageGroupType = MessageGroupType;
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
            // This is an assignment, not an OR, so bits from earlier setters are dropped. The 0x8
            // bit alone still passes the 0xf mask, and the draw reads every field.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sendbird.android.FileMessage message = this.fileMessage;
        com.sendbird.android.GroupChannel channel = this.groupChannel;
        com.sendbird.uikit.consts.MessageGroupType messageGroupType = this.messageGroupType;
        // Example: setMessage and then setChannel before the next frame leave flags at 0x3. Since
        // 0x3 & 0xf is nonzero, one draw uses both new values. With flags at 0, nothing is drawn.
        if ((dirtyFlags & 0xfL) != 0) {
            com.sendbird.uikit.widgets.MessageBindingAdapter.drawFileMessage(this.imageView, message, channel, messageGroupType);
        }
    }
}
