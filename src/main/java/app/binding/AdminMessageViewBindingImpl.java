/*
 * Binds one admin message to a single AdminMessageView that is the layout root. setMessage stores
 * the message and sets dirty bit 1, invalidateAll sets bit 2, and both request a rebind.
 * executeBindings later takes and clears the flags under the instance lock and redraws the view if
 * either bit was set. hasPendingBindings reports whether any flag is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.AdminMessageView;

import ui.BindingIds;

public class AdminMessageViewBindingImpl extends AdminMessageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final AdminMessageView adminMessageView;
    private long mDirtyFlags;

    public AdminMessageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, the root view, since there are no included layouts
        // and no id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdminMessageViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits start set, but the invalidateAll call at the end of the constructor overwrites
        // this with 2.
        this.mDirtyFlags = -1L;
        this.adminMessageView = (com.sendbird.uikit.widgets.AdminMessageView) bindings[0];
        this.adminMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BindingIds.message == variableId) {
            setMessage((com.sendbird.android.AdminMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(com.sendbird.android.AdminMessage Message) {
        this.message = Message;
        synchronized (this) {
            // ORing keeps a bit 2 already queued by invalidateAll, so an earlier full refresh
            // request is not dropped.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.message);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.sendbird.android.AdminMessage message = this.message;

        // Mask 3 matches bit 1 or bit 2. Right after construction the flags are 2, so the first
        // bind draws even while message is still null.
        if ((dirtyFlags & 3) != 0) {
            AdminMessageView.drawMessage(this.adminMessageView, message);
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
            // Assigning 2 clears a pending bit 1. This changes nothing, because both bits lead to
            // the same drawMessage call.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
