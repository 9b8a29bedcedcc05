/*
 * Binds a layout given as an array of root views, passing the whole array through mapBindings and
 * setRootTag. It feeds an icon, an input layout and a text field to the IconTextViewBinding
 * parent. There are no variables, so the binding pass only clears the pending flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class LabeledInputBindingImpl extends IconTextViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are found by binding tags and slot 2 by id, which gives the array size 3.
        // Slot 0 here is the icon view.
        sViewsWithIds.put(R.id.label, 2);
    }

    public LabeledInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array form of mapBindings walks each root in turn and fills one shared slot array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LabeledInputBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's main root, so getRoot() returns only the first top-level
        // view.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.iconImage.setTag(null);
        this.inputLayout.setTag(null);
        // Every root in the array is tagged with this binding, so looking up the binding from any
        // of them finds this instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and every id is reported as accepted.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
