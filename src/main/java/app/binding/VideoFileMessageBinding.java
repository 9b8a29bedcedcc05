/*
 * Binds a file message, a group channel and a message group type to a root
 * OtherVideoFileMessageView. Setters store each value in an inherited field, set a dirty bit and
 * schedule a pass, and setVariable maps generic ids to them. executeBindings takes and clears the
 * bits under the lock, and if any bit was set it draws the view through
 * MessageBindingAdapter.drawFileMessage with all three values.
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
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.OtherVideoFileMessageView;

public class VideoFileMessageBinding extends FileMessageGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table, so the single-slot array from mapBindings holds only the root.
        sViewsWithIds = null;
    }
    
    /**
     * The root view, kept here because every draw targets it.
     */
    @NonNull
    private final OtherVideoFileMessageView videoView;
    // field value dirty flags
    private long mDirtyFlags = -1L;

    public VideoFileMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1,
                        sIncludes, sViewsWithIds));
    }
    private VideoFileMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.videoView = (OtherVideoFileMessageView) bindings[0];
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 lies above the variable bits 1, 2 and 4, so the first pass draws with
                // whatever values are set, possibly all null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.fileMessage == variableId) {
            setFileMessage((FileMessage) variable);
        }
        else if (BindingVariables.channel == variableId) {
            // The channel id accepts only a GroupChannel; any other type throws ClassCastException
            // in this cast.
            setChannel((GroupChannel) variable);
        }
        else if (BindingVariables.groupType == variableId) {
            setGroupType((MessageGroupType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value for the variable named channel is stored in the inherited groupChannel field, and
     * executeBindings reads it back from there.
     */
    public void setChannel(@Nullable GroupChannel channel) {
        this.groupChannel = channel;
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
     * Stores into messageGroupType and sets bit 4, following the scheme file message 1, channel 2,
     * group type 4.
     */
    public void setGroupType(@Nullable MessageGroupType groupType) {
        this.messageGroupType = groupType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.groupType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setter running meanwhile leaves a
        // fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileMessage fileMessage = this.fileMessage;
        GroupChannel channel = this.groupChannel;
        MessageGroupType groupType = this.messageGroupType;

        if ((dirtyFlags & 0xfL) != 0) {
                com.sendbird.uikit.widgets.MessageBindingAdapter.drawFileMessage(this.videoView, fileMessage, channel, groupType);
        }
    }
}
