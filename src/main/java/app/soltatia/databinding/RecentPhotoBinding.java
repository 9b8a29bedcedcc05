/*
 * Binds a RelativeLayout root that holds one ShapeableImageView, found by id as slot 1, to
 * ImageRelativeLayoutBinding. The root itself is passed to the superclass as layoutImage. No
 * variables are held, so the flag only records that a rebind was requested.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.soltatia.R;

public class RecentPhotoBinding extends ImageRelativeLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    private long mDirtyFlags = -1L;

    static {
        viewIds = new android.util.SparseIntArray();
        // One id entry plus the root in slot 0 gives the size of 2 below.
        viewIds.put(R.id.recent_photo_thumbnail, 1);
    }

    public RecentPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private RecentPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                );

        // The root is reached through the superclass field layoutImage, since this class keeps no
        // field of its own for it.
        layoutImage.setTag(null);

        setRootTag(root);
        // Leaves the flag set so hasPendingBindings is true until executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
