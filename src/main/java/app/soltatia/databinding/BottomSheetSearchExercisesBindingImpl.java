/*
 * Concrete binding for the search bottom sheet. A static id-to-slot table tells mapBindings where
 * each view lands while it walks the inflated tree, and the constructor casts those slots into the
 * parent's fields. The layout has no variables or observed fields. As a result, the cycle of
 * invalidateAll, a scheduled rebind and executeBindings only sets and clears a flag and never
 * touches the views.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class BottomSheetSearchExercisesBindingImpl extends BottomSheetSearchExercisesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to indexes in the bindings array. Slot 0 is reserved for the root, so the
        // mapped views start at 1: the view with id search ends up in bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.exerciseList, 2);
        sViewsWithIds.put(R.id.btnSelect, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so that all bits count as dirty before the first invalidateAll. Any non-zero
     * value means a bind pass is still pending.
     */
    private long dirtyFlags = -1L;

    public BottomSheetSearchExercisesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns a five-slot array: the root in slot 0
        // plus the four ids from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetSearchExercisesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast must match its slot in the table: btnSelect is
        // slot 3 and progress is slot 4.
        super(bindingComponent, root, 0
            , (app.soltatia.widgets.buttons.PrimaryButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (app.soltatia.widgets.textviews.IconEditText) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a bind pass, which later calls executeBindings, instead
        // of running it immediately.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
