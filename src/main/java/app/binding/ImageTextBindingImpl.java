/*
 * Binding for the icon-and-label layout, which has no bound variables. It locates the root
 * LinearLayout and two child views by id, then passes the children to the base class. Rebinding
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ImageTextBindingImpl extends ImageTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.label, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must hold an AppCompatImageView and an AppCompatTextView. A layout with
        // other view types fails the cast here.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored, so setVariable never reports an
        // unknown variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to draw. Clearing the flags makes hasPendingBindings return false
            // afterwards.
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
