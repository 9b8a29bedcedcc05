/*
 * Binds the fundraiser section of an editable profile. The layout is a ConstraintLayout holding a
 * logo, a label, three IconEditText inputs and several labels. mapBindings fills slot 0 with the
 * root and slots 1 to 9 from the id table, and the constructor passes those slots to the
 * superclass fields. No variables are declared, so rebinding only clears one dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class FundraiserBinding extends EditProfileBinding {

    /**
     * No included layouts, so mapBindings gets null and resolves views through the id table alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine ids take slots 1 to 9; the array size of 10 passed to mapBindings has to stay one
        // above the highest slot.
        sViewsWithIds.put(R.id.fundraiserLabel, 1);
        sViewsWithIds.put(R.id.fundraiserLogo, 2);
        sViewsWithIds.put(R.id.fundraiserUrlInput, 3);
        sViewsWithIds.put(R.id.fundraiserInputContainer, 4);
        sViewsWithIds.put(R.id.rasiedLabel, 5);
        sViewsWithIds.put(R.id.fundraiserTotalRaisedInput, 6);
        sViewsWithIds.put(R.id.targetLabel, 7);
        sViewsWithIds.put(R.id.fundRaiserTargetInput, 8);
        sViewsWithIds.put(R.id.automaticUpdatingLabel, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public FundraiserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FundraiserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 9 (automaticUpdatingLabel) goes
        // first, and the IconEditText inputs come from slots 8, 6 and 3, so a changed slot number
        // must be matched by its cast here.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (app.soltatia.widgets.textviews.IconEditText) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (app.soltatia.widgets.textviews.IconEditText) bindings[6],
                (app.soltatia.widgets.textviews.IconEditText) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned; it sets flag 0x1 and asks for a rebind.
        invalidateAll();
    }
    /**
     * Reports pending while the single dirty bit is set, reading it under the binding's lock.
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
     * No variables: any id is accepted and true is returned without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    /**
     * Clears the flag under the lock; there are no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Always false, so field changes never dirty this binding.
     */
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
