/*
 * Binds a butterfly layout's views to its parent binding type: three image layers, an overlay
 * image, a vector view and the root ConstraintLayout. The constructor builds a six-slot array from
 * the view ids, casts each slot to its type and hands them to the parent in the parent's parameter
 * order, which differs from slot order. A rebind has no variables to apply, and onFieldChange
 * declines every observable change, so the dirty flag is the only state.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;

public class ButterflyBindingImpl extends ButterflyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsById;
    static {
        viewsById = new SparseIntArray();
        viewsById.put(R.id.black_glow_butterfly, 1);
        viewsById.put(R.id.background_butterfly, 2);
        viewsById.put(R.id.empty_butterfly, 3);
        viewsById.put(R.id.vector_butterfly, 4);
        viewsById.put(R.id.overlay, 5);
    }

    public ButterflyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsById));
    }
    private ButterflyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is background (slot 2), black glow (slot 1), empty (slot 3), overlay
        // (slot 5), root (slot 0) and vector (slot 4). Keep this order in step with the ids map
        // above.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (VectorMasterView) bindings[4]
            );
        // rootLayout is the parent's field, filled from slot 0 by the call above, so it is set
        // before this line runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyBits = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyBits != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }
}
