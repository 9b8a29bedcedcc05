/*
 * Binds a ConstraintLayout root holding a material TabLayout, and hands that tab view to its base
 * class. No variables exist, so the rebind cycle sets a dirty flag on invalidate and clears it
 * when bindings execute.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class TabLayoutBinding extends TabRowBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is found by the tabLayout id; slot 0 is the root.
        viewsWithIds.put(R.id.tabLayout, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the tab layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root after mapping.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, with a rebind scheduled, as soon as it is built.
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 1 is bit 0, which marks everything dirty.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
}
