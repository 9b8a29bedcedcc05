/*
 * Binds a FrameLayout root that holds one TextView, found by id as slot 1, to the field of
 * ViewMountainArrowBinding. No variables are held, so the flag only tracks whether a rebind was
 * requested.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.soltatia.R;

public class CountBinding extends ViewMountainArrowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout rootFrame;

    static {
        viewIds = new android.util.SparseIntArray();
        // The single id entry plus the root in slot 0 gives the array size of 2 used below.
        viewIds.put(R.id.count, 1);
    }

    public CountBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 2, includes, viewIds));
    }

    private CountBinding(DataBindingComponent bindings, View root, Object[] res) {
        super(bindings, root, 0
            , (TextView) res[1]
        );
        this.rootFrame = (android.widget.FrameLayout) res[0];
        // Clears the root's tag once it has been collected into the array.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 so the binding reports pending work until the first executeBindings
        // clears it.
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
