/*
 * Draws a GroupChannel into a ChannelPreview root and tracks work with two dirty bits: bit 1 is
 * set by bind when the channel changes, and bit 2 by invalidateAll for a full refresh. Both
 * setVariable and direct callers go through bind, which stores the channel, sets bit 1, notifies
 * observers of the channel property and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and calls ChannelPreview.drawChannel when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.widgets.ChannelPreview;

import app.resources.BindingVariables;

public class ChannelPreviewBindingImpl extends ChannelPreviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ChannelPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BindingVariables.channel == variableId) {
            bind((GroupChannel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bind(GroupChannel channel) {
        this.mChannel = channel;
        // The flag update is locked because executeBindings reads and clears the same field; the
        // channel reference itself is written outside the lock.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.channel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a bind arriving during the draw sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GroupChannel channel = this.mChannel;
        // Mask 3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the first
        // pass draws even if bind was never called, passing a null channel. After bind alone the
        // flags are 1, and 1 & 3 = 1 also draws.
        if ((dirtyFlags & 3L) != 0) {
            ChannelPreview.drawChannel(this.channelPreview, channel);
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

    private ChannelPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ChannelPreview) bindings[0]);
        this.channelPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
