/*
 * Maps the views of an image viewer layout with a loading view, an image and a close button, then
 * passes the three typed views to its base class. It has no variables or expressions, so its
 * rebind cycle only sets a dirty flag and clears it again.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class LoadingImageBinding extends ImageViewerBinding {
    /**
     * There are no included layouts, so mapBindings works from the id table alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_loading, 1);
        viewsWithIds.put(R.id.image_view, 2);
        viewsWithIds.put(R.id.image_close, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public LoadingImageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, and 1 to 3 are the views with the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private LoadingImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes image_close, image_view and layout_loading in that order, the reverse of
        // their slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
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
            // With no local fields, bit 0 is the invalidate-all flag.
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
        // Clearing the flag under the lock makes hasPendingBindings report false once the
        // scheduled pass has run.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
