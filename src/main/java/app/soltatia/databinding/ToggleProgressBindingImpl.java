/*
 * Concrete binding for a layout with three top-level views and no single root, so it receives an
 * array of roots: a label, a toggle button and a progress bar, all passed into
 * ViewTopTextCheckboxBinding. Each root's inflation tag is cleared, and the whole array is then
 * tagged with this binding.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToggleProgressBindingImpl extends ViewTopTextCheckboxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All three views are roots, so mapBindings locates them without any id table.
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;

    public ToggleProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Uses three slots, one for each root view in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ToggleProgressBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base class takes the first root as its root view. The other two are reached only
        // through their fields.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.toggleButton.setTag(null);
        this.labelText.setTag(null);
        this.progressBar.setTag(null);
        // Tags each root in the array with this binding, so a lookup from any of them returns this
        // same object.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
