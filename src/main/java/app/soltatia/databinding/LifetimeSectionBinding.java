/*
 * Binds a section made of a title, a space and a GridLayout, with the epoxy_item_loading layout
 * included in the root. The include binding goes to GridLayoutBinding as includedToolbar and is
 * registered as a child. invalidateAll, hasPendingBindings and executeBindings each cover that
 * child after this binding's own flag.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.soltatia.R;

public class LifetimeSectionBinding extends GridLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    static {
        // The include lives in slot 0, the root ConstraintLayout, and its binding fills slot 1.
        // That is why bindings[1] is cast to RootFrameBinding.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"epoxy_item_loading"}, new int[]{1}, new int[]{R.layout.epoxy_item_loading});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.appsflyer.R.id.title, 2);
        viewIds.put(R.id.title_bottom_space, 3);
        viewIds.put(R.id.lifetime_section_grid, 4);
    }

    public LifetimeSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private LifetimeSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.GridLayout) bindings[4]
                , (RootFrameBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.legacy.widget.Space) bindings[3]
                );

        // Placed after the super constructor, which sets includedToolbar.
        setContainedBinding(includedToolbar);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind, and the included binding is invalidated too, so one
                // call covers both.
                mDirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout keeps this binding pending even when its own
        // flag is 0.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included layout's bindings in the same pass, after this binding's flag has been
        // cleared.
        executeBindingsOn(includedToolbar);
    }
}
