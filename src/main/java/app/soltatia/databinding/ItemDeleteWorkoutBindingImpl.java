/*
 * Finds the row's views and passes them to ItemDeleteWorkoutBinding. Nothing is bound, so the
 * dirty flag only tracks whether the pass scheduled by invalidateAll has run, and executeBindings
 * just clears it.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class ItemDeleteWorkoutBindingImpl extends ItemDeleteWorkoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root and has no id entry; slots 1 to 3 are the challenge name, calories
        // and delete button.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_challenge_name, 1);
        viewIdMap.put(R.id.calories, 2);
        viewIdMap.put(R.id.deleteBtn, 3);
    }

    private long dirtyFlags = -1L;

    public ItemDeleteWorkoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap));
    }

    private ItemDeleteWorkoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The root in slot 0 goes to the superclass as the public rootLayout, so no private copy
        // is kept here.
        super(bindingComponent, view, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageButton) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed for any observed field
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
