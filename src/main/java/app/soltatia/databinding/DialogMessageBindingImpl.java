/*
 * Concrete binding for a dialog layout with title, message, input, error text and two action
 * buttons, built on the ActionsDialogBinding parent. Construction maps twelve slots (the root plus
 * eleven id-mapped views) in one tree walk. It passes them to the parent in the parent's own
 * argument order and then schedules an initial binding pass. No variables are bound, so the dirty
 * word only records whether a full rebind is pending.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class DialogMessageBindingImpl extends ActionsDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 1 because slot 0 holds the root. Eleven entries plus the root give
        // the size 12 used by mapBindings.
        sViewsWithIds.put(R.id.guideStart, 1);
        sViewsWithIds.put(R.id.guideEnd, 2);
        sViewsWithIds.put(com.appsflyer.R.id.title, 3);
        sViewsWithIds.put(com.appsflyer.R.id.message, 4);
        sViewsWithIds.put(R.id.input, 5);
        sViewsWithIds.put(R.id.error, 6);
        sViewsWithIds.put(R.id.barrier_content, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.positive_action, 9);
        sViewsWithIds.put(R.id.negative_action, 10);
        sViewsWithIds.put(R.id.space_bottom, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null sIncludes tells mapBindings there are no included layouts to bind inside this
        // dialog.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order to fit the parent's parameter list. The barrier is
        // slot 7 and the error text is slot 6. The end guideline (slot 2) comes before the start
        // guideline (slot 1), and the negative button (slot 10) before the positive one (slot 9).
        // Reordering views needs both the slot table and this list updated.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping marker before the binding itself is stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and requests a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked. Any nonzero value counts
                // as pending.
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
            // No variables exist, so nothing is stored, and the call still reports success for any
            // id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
