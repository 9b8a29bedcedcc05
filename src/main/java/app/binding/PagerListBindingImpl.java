package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

import app.resources.ViewIds;

/**
 * Concrete binding for the paged list layout, which has no variables. The static table tells
 * mapBindings to build a four-slot array: the root LinearLayout in slot 0, then appBar,
 * pagerRecycler and statusFrame in slots 1, 2 and 3. The private constructor casts slots 1 to 3
 * into the superclass fields and keeps the root itself. It then clears the root's tag and calls
 * invalidateAll, whose pass only resets the dirty bit.
 */
public class PagerListBindingImpl extends PagerListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final LinearLayout linearLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Adding a view here means giving it slot 4 and raising the count of 4 passed to
        // mapBindings.
        sparseIntArray.put(ViewIds.appBar, 1);
        sViewsWithIds.put(ViewIds.pagerRecycler, 2);
        sViewsWithIds.put(ViewIds.statusFrame, 3);
    }

    public PagerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, although nothing is stored.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private PagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type placed at that slot in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (AppBarView) bindings[1], (PagerRecyclerView) bindings[2], (StatusFrameView) bindings[3]);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
