/*
 * Draws a BaseMessage into a MessagePreview root and tracks work with two dirty bits: bit 1 is set
 * by bind when the message changes, and bit 2 by invalidateAll for a full refresh. setVariable
 * routes the message id to bind, which stores the message, sets bit 1, notifies observers and
 * requests a rebind. executeBindings swaps the flags to 0 under the lock and calls
 * MessagePreview.drawMessage if either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import com.sendbird.uikit.widgets.MessagePreview;

import app.resources.BindingVariables;

public class MessagePreviewBindingImpl extends MessagePreviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MessagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BindingVariables.message == variableId) {
            bind((BaseMessage) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bind(BaseMessage message) {
        this.mMessage = message;
        // Locked because executeBindings reads and clears this field, possibly on another thread's
        // schedule; mMessage is assigned outside the lock.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.message);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot before drawing lets a bind during the draw set a new bit that
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseMessage message = this.mMessage;
        // Example: right after construction the flags are 2, so 2 & 3 = 2 and drawMessage runs
        // with a null message if bind was never called. After bind alone the flags are 1, and 1 &
        // 3 = 1 also draws.
        if ((dirtyFlags & 3L) != 0) {
            MessagePreview.drawMessage(this.messagePreview, message);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private MessagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MessagePreview) bindings[0]);
        this.messagePreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
