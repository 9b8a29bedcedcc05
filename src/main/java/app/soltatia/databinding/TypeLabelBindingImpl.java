/*
 * Binds a two-text row: a LinearLayout root with label and type text views located by id.
 * Construction maps three slots, gives slots 1 and 2 to the parent, clears the root's tag, stores
 * this binding on the root and calls invalidateAll. With no variables or observed fields,
 * executeBindings only resets mDirtyFlags. The parent's views therefore keep whatever text other
 * code sets on them directly.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class TypeLabelBindingImpl extends ExerciseRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.type, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts as all ones, so the binding is pending from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TypeLabelBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TypeLabelBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 1 (label) and slot 2 (type) are passed in that order, so both casts must match
        // TextView.
        super(dataBindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
