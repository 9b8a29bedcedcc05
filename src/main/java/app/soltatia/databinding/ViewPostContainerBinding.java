/*
 * Wraps a FrameLayout root that includes the view_post layout, whose own binding is held in
 * eventRow. Every lifecycle step reaches that child: invalidating marks both dirty,
 * hasPendingBindings checks both, and executing runs the child's pending bindings.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewPostContainerBinding extends EventRowBinding {
    /**
     * Two slots: the root at 0 and the included layout at 1.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray viewsWithIds;
    static {
        // The root at index 0 includes view_post; mapBindings builds that layout's binding and
        // places it at bindings[1].
        includes.setIncludes(0, new String[] {"view_post"}, new int[] {1}, new int[] {app.soltatia.R.layout.view_post});
        // There is no id table; the include is the only mapped child.
        viewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout root;

    public ViewPostContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ViewPostContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EventCardBinding) bindings[1]
            );
        // Registers the child, so any rebind it requests goes through this binding.
        setContainedBinding(this.eventRow);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this lock is released; the child keeps its own flags.
        if (eventRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The local field count is 1, so bit 0 belongs to the child field and 2 (bit 1) marks
            // a full invalidate.
            dirtyFlags = 2;
        }
        // Invalidates the child as well, so the whole post is rebound.
        eventRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Only the child has bindings to run.
        executeBindingsOn(eventRow);
    }
}
