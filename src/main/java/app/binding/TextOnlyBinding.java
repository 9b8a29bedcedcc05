/*
 * Concrete binding with no variables that finds the title text by id, keeps the root constraint
 * layout privately as mboundView0, and passes the text view to BaseTextBinding as label.
 * invalidateAll sets the single dirty bit and requests a rebind, while executeBindings only clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class TextOnlyBinding extends BaseTextBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_text, 1);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and title_text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as pending so that hasPendingBindings returns true until the first
        // executeBindings.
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
            // Returns true for any id without storing it.
            return variableSet;
    }

}
