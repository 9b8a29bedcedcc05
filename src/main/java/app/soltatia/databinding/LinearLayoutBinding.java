/*
 * Binds a layout made only of a LinearLayoutCompat root, with no id-mapped or included views. The
 * array from mapBindings therefore has one slot, and the superclass receives no views. No
 * variables are held.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LinearLayoutBinding extends ItemWorkoutProgressBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With both tables null, mapBindings only fills slot 0 with the root.
     */
    private static final android.util.SparseIntArray viewIds = null;
    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.LinearLayoutCompat root;

    public LinearLayoutBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 1, includes, viewIds));
    }

    private LinearLayoutBinding(DataBindingComponent bindings, View root, Object[] res) {
        super(bindings, root, 0
        );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) res[0];
        // Clears the root's tag once it has been collected into the array.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag so the binding reports pending work until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableIndex, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
