/*
 * Binds a layout whose root is a single TextView. That view is both slot 0 of the array and the
 * superclass field textTitle. No variables are held, so the flag only tracks whether a rebind was
 * requested.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class TextOnlyBinding extends RowHabitSuggestionTitleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With both tables null, mapBindings only fills slot 0 with the root TextView.
     */
    private static final android.util.SparseIntArray viewIds = null;
    private long mDirtyFlags = -1L;

    public TextOnlyBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 1, includes, viewIds));
    }

    private TextOnlyBinding(DataBindingComponent bindings, View root, Object[] res) {
        super(bindings, root, 0
            , (TextView) res[0]
        );
        // Clears the root's tag through textTitle once it has been collected.
        textTitle.setTag(null);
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
