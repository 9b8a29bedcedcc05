/*
 * Binds a layout whose root view is itself a single header TextView. mapBindings returns a
 * one-slot array holding that view, and the superclass stores it as header. No variables are
 * declared, so the only dirty flag marks the initial rebind.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends RowWearableHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no other views to look up by id; the lone view is found through
     * the root's tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SingleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the header, so no separate mRootView field is kept.
        super(bindingComponent, root, 0,
                (TextView) bindings[0]);
        // Clearing header's tag clears the root's lookup tag, since they are the same view;
        // setRootTag then records this binding there.
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Pending only while the single dirty bit is set, read under the binding's lock.
     */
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables: every id is accepted, the value is dropped and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    /**
     * Clears the flag under the lock; no text is bound here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
