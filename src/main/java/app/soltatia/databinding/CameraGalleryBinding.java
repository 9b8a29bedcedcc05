/*
 * Binds a LinearLayout that holds two TextViews to the view fields of TwoTextViewsBinding. The
 * views are found by id as array slots 1 and 2. There are no variables, so the dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.soltatia.R;

public class CameraGalleryBinding extends TwoTextViewsBinding  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout root;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, which is why the size passed below is 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.camera, 1);
        viewIds.put(R.id.gallery, 2);
    }

    public CameraGalleryBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 3, includes, viewIds));
    }

    private CameraGalleryBinding(DataBindingComponent bindings, View root, Object[] res) {
        super(bindings, root, 0
            , (TextView) res[1]
            , (TextView) res[2]
        );
        this.root = (LinearLayout) res[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag so that hasPendingBindings reports true until the first executeBindings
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
