/*
 * Draws one open channel message into its OpenChannelUserMessageView whenever any of three
 * variables changes. Each setter stores its value, sets its own dirty bit (message 1, channel 2,
 * group type 4) and requests a rebind; invalidateAll sets bit 8. executeBindings later takes and
 * clears the bits under the lock and passes all three current values to the UI kit's drawMessage.
 * One call therefore redraws with the latest message, channel and group type together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.OpenChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.OpenChannelUserMessageView;

public class OpenChannelMessageBindingImpl extends OpenChannelMessageBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because only the root view is mapped, and that root is itself the message view in slot
     * 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public OpenChannelMessageBindingImpl(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 1, sIncludes, sViewsWithIds));
    }

    private OpenChannelMessageBindingImpl(DataBindingComponent root, View view, Object[] objArr) {
        super(root, view, 0, (OpenChannelUserMessageView) objArr[0]);
        this.dirtyFlags = -1L;
        this.messageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 ensures the first executeBindings draws even if no setter has run.
            this.dirtyFlags = 8L;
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
        // Dispatches by variable id. An id not listed returns false, and a value of the wrong type
        // fails its cast with ClassCastException.
        if (BindingVariables.message == i) {
            setMessage((BaseMessage) obj);
        } else if (BindingVariables.channel == i) {
            setChannel((OpenChannel) obj);
        } else if (BindingVariables.messageGroupType != i) {
            return false;
        } else {
            setGroupType((MessageGroupType) obj);
        }
        return true;
    }

    public void setChannel(OpenChannel openChannel) {
        this.openChannel = openChannel;
        synchronized (this) {
            // Bit 2 marks the channel. The lock keeps this read-modify-write of the flags from
            // interleaving with executeBindings, which reads and clears them.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.channel);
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
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.messageGroupType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read after the flags are cleared. A setter that runs after the lock is
        // released still sets its bit and gets a further pass.
        BaseMessage baseMessage = this.message;
        OpenChannel openChannel = this.openChannel;
        MessageGroupType messageGroupType = this.groupType;
        // rebind when any variable changed or everything was invalidated
        long j2 = j & 15;
        // Example: after only setGroupType, j is 4 and 4 & 15 is 4, so drawMessage runs. With j at
        // 0, nothing is drawn.
        if (j2 != 0) {
            com.sendbird.uikit.widgets.OpenChannelMessageBindingAdapter.drawMessage(this.messageView, baseMessage, openChannel, messageGroupType);
        }
    }
}
