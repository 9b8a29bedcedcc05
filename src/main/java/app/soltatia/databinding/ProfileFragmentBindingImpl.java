/*
 * Concrete binding for the profile fragment. A static table maps five view ids to slots,
 * mapBindings fills a six-slot array from the inflated tree, and the constructor casts those slots
 * into the parent's fields while keeping the ConstraintLayout root privately. There are no
 * variables or observed fields, so the invalidate, rebind and execute steps only move the dirty
 * flag between set and cleared.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five ids take slots 1 to 5. For example, loading_view becomes bindings[1], which the
        // constructor passes on as the plain loadingView View.
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.screen_title, 3);
        sViewsWithIds.put(R.id.btnOverflow, 4);
        sViewsWithIds.put(R.id.profile_recycler, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: one for each mapped id plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots, not the order of the table: btnOverflow is slot 4,
        // profile_recycler is slot 5, screen_title is slot 3 and toolbar is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags the new binding dirty so that the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
        // Returns false because no observable objects are registered, since the constructor passed
        // a local field count of zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
