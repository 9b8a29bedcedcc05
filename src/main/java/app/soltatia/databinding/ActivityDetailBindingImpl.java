/*
 * Builds the concrete ActivityDetailBinding in two steps. The public constructor asks mapBindings
 * to walk the inflated root and fill a ten-slot array from the id table, and the private
 * constructor casts each slot into the superclass fields. The layout has no variables or observed
 * fields, so the rebind cycle only moves a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every read
 * and write of the flag locks on this.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left out, and the
        // constructor reads it as the NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.soltatia.R.id.text_title, 1);
        sViewsWithIds.put(app.soltatia.R.id.dateTime, 2);
        sViewsWithIds.put(app.soltatia.R.id.calories, 3);
        sViewsWithIds.put(app.soltatia.R.id.activityName, 4);
        sViewsWithIds.put(app.soltatia.R.id.activityTime, 5);
        // This id and the next come from another package's R class rather than app.soltatia.R.
        sViewsWithIds.put(com.appsflyer.R.id.image, 6);
        sViewsWithIds.put(com.appsflyer.R.id.message, 7);
        sViewsWithIds.put(app.soltatia.R.id.recycler_challenges, 8);
        sViewsWithIds.put(app.soltatia.R.id.button_delete_workout, 9);
    }

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the nine ids above plus slot 0; a smaller count would leave no room for
        // slot 9, the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. Each cast
        // must match the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (app.soltatia.widgets.buttons.ErrorButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the scroll view's tag after mapping, and setRootTag then links this binding to
        // root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts with the dirty flag set, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
