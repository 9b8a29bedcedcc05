/*
 * Binds a single ChannelCoverView root to an optional GroupChannel variable. The public
 * constructor has mapBindings collect that one view into a one-slot array. The private constructor
 * hands slot 0 to the superclass as coverView, clears its tag, registers the root and schedules a
 * first pass. setVariable sends the channel id to setChannel, which only stores the value.
 * executeBindings clears mDirtyFlags and writes nothing to the view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.widgets.ChannelCoverView;

import app.resources.BindingVariables;

public class ChannelCoverBindingImpl2 extends GroupChannelCoverBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 2, so
     * hasPendingBindings reports true from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ChannelCoverBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other variable id is refused with false, so a caller can tell this layout does not
        // use it.
        if (BindingVariables.channel == variableId) {
            setChannel((GroupChannel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChannel(GroupChannel channel) {
        this.mChannel = channel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Bit 2 stands for a full rebind; requestRebind schedules executeBindings, which
            // resets the flags to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ChannelCoverBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ChannelCoverView) bindings[0]);
        this.coverView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
