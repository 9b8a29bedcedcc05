/*
 * Binding for a layout with an app bar, a paging recycler view and a status frame under a root
 * ConstraintLayout, with no bound variables. The three child views are located by id into slots 1
 * to 3 and handed to the AppBarPagerBinding2 constructor. The root from slot 0 is kept privately.
 * Rebinding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class PagerFrameBindingImpl extends AppBarPagerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indexes read in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBar, 1);
        sViewsWithIds.put(ViewIds.recyclerView, 2);
        sViewsWithIds.put(ViewIds.statusFrame, 3);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public PagerFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PagerFrameBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Casts require the app bar, recycler view and status frame ids to be an AppBarView, a
        // PagerRecyclerView and a StatusFrameView; otherwise ClassCastException is thrown here.
        super(bindingComponent, root, 0, (com.sendbird.uikit.widgets.AppBarView) bindings[1], (com.sendbird.uikit.widgets.PagerRecyclerView) bindings[2], (com.sendbird.uikit.widgets.StatusFrameView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is drawn; this only clears the flag so no binding appears pending.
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
            // Bit 1 is the only flag this layout uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
