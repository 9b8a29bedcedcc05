/*
 * Concrete binding for a frame layout with no bound variables. It locates the frame, two icons and
 * the label by id and passes them, along with the root row, to BaseFrameBinding. The bind cycle
 * tracks only one dirty bit, which invalidateAll raises and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class FrameBinding extends BaseFrameBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.frame, 1);
        sViewsWithIds.put(ViewIds.frame_second_icon, 2);
        sViewsWithIds.put(ViewIds.frame_icon, 3);
        sViewsWithIds.put(ViewIds.frame_label, 4);
    }

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root row in slot 0 and the four ids registered above in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from registration order: slot 3 (frame_icon) is passed as icon and
        // slot 2 (frame_second_icon) is passed as secondIcon.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.row.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

}
