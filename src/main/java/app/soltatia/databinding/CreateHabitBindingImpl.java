/*
 * Builds the concrete binding for the habit create-or-edit layout, whose abstract type here is
 * ActivityCreateOrEditHabitBinding. It maps fifteen view ids into a sixteen-slot array and casts
 * each slot into that superclass's constructor arguments, keeping slot 0 locally as a
 * ConstraintLayout. The layout has no variables or observed fields, so the only state is a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under a lock on this.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreateHabitBindingImpl extends ActivityCreateOrEditHabitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.soltatia.R.id.loader, 1);
        sViewsWithIds.put(app.soltatia.R.id.text_title, 2);
        sViewsWithIds.put(app.soltatia.R.id.image_cross, 3);
        sViewsWithIds.put(app.soltatia.R.id.tabLayout, 4);
        sViewsWithIds.put(app.soltatia.R.id.createContainer, 5);
        sViewsWithIds.put(app.soltatia.R.id.nameLabel, 6);
        sViewsWithIds.put(app.soltatia.R.id.edit_habit_name, 7);
        // icon comes from another package's R class, unlike the other ids here.
        sViewsWithIds.put(com.appsflyer.R.id.icon, 8);
        sViewsWithIds.put(app.soltatia.R.id.layout_weekly_target, 9);
        sViewsWithIds.put(app.soltatia.R.id.edit_weekly_target, 10);
        sViewsWithIds.put(app.soltatia.R.id.button_action, 11);
        sViewsWithIds.put(app.soltatia.R.id.deleteBtn, 12);
        sViewsWithIds.put(app.soltatia.R.id.suggestionsContainer, 13);
        sViewsWithIds.put(app.soltatia.R.id.suggestionsList, 14);
        sViewsWithIds.put(app.soltatia.R.id.emptySuggestionsLabel, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public CreateHabitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the fifteen ids above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CreateHabitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slot numbers: the list opens with
        // slot 11 (button_action) and ends with slot 2 (text_title). Each cast must match the view
        // at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (app.soltatia.widgets.buttons.PrimaryButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (app.soltatia.widgets.textviews.IconEditText) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is not in sViewsWithIds and is held only here; its tag is cleared before
        // setRootTag links the binding to root.
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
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
        // Every id is accepted and nothing is stored, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
