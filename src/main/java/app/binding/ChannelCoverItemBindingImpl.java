/*
 * Concrete binding for the channel cover item layout, which has no variables. Its static table
 * tells mapBindings where to put the two identified views in a three-slot array: slot 0 is the
 * root ConstraintLayout, slot 1 the channel cover and slot 2 the title. The private constructor
 * passes slots 1 and 2 to the superclass and keeps slot 0 itself. It then registers the root and
 * schedules a pass that only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.ChannelCoverView;

import app.resources.ViewIds;

public class ChannelCoverItemBindingImpl extends ChannelCoverItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final ConstraintLayout constraintLayout;

    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 stays reserved for the root, so a
        // new view would take slot 3 and the count passed to mapBindings would rise to 4.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.channelCover, 1);
        sViewsWithIds.put(ViewIds.title, 2);
    }

    public ChannelCoverItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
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
            // A single bit is enough because no variable needs its own flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ChannelCoverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ChannelCoverView) bindings[1], (AppCompatTextView) bindings[2]);
        // Slot 0 holds the root, which gets no id entry in the table above.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
