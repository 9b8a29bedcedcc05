/*
 * Binds a wearable device row made of a ConstraintLayout root, a button, a label and an overlay
 * view, each located by id and handed to the parent binding. The constructor maps four slots and
 * passes them in the parent's parameter order. It then clears the root's tag, stores this binding
 * on the root and schedules a first rebind through invalidateAll. No variables exist, so
 * executeBindings only resets the dirty flag that invalidateAll sets.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class DeviceItemBindingImpl extends WearableRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGarmin, 1);
        sViewsWithIds.put(R.id.removeLabel, 2);
        sViewsWithIds.put(R.id.highlightLayer, 3);
    }

    private long mDirtyFlags = -1L;

    public DeviceItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order: slot 1 comes first, then slot 3, slot 2 and the
        // root in slot 0. Each cast must match the view type actually behind its slot.
        super(dataBindingComponent, root, 0
            , (app.soltatia.widgets.buttons.LeftAlignButton) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root reaches this class only through the parent's container field, since there is no
        // local root field. Its tag is cleared once mapBindings has used it.
        this.container.setTag(null);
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
