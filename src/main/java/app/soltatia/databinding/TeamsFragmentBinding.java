/*
 * Binds a list screen with a title, toolbar buttons, a progress bar, a RecyclerView, an empty
 * state with two add buttons, and a delete progress group. Fourteen views are found by id, and
 * together with the FrameLayout root they fill the fields of FragmentAllWorkoutsBinding; the root
 * becomes frameContainer. There are no variables, so invalidateAll only sets the flag and
 * schedules a rebind, and executeBindings clears it.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.soltatia.R;

public class TeamsFragmentBinding extends FragmentAllWorkoutsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    private long mDirtyFlags = -1L;

    static {
        // Ids fill slots 1 to 14, with slot 0 for the root, hence the size of 15.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.text_title, 1);
        viewIds.put(R.id.btnToolbarAdd, 2);
        viewIds.put(R.id.btnWearable, 3);
        viewIds.put(R.id.progress_bar, 4);
        viewIds.put(R.id.recycler_view_teams, 5);
        viewIds.put(R.id.emptyState, 6);
        viewIds.put(com.appsflyer.R.id.icon, 7);
        viewIds.put(R.id.label, 8);
        viewIds.put(R.id.sublabel, 9);
        viewIds.put(R.id.btnAddCalorieWorkout, 10);
        viewIds.put(R.id.btnAddRepWorkout, 11);
        viewIds.put(R.id.deleteProgressContainer, 12);
        viewIds.put(R.id.deleteProgress, 13);
        viewIds.put(R.id.deleteLabel, 14);
    }

    public TeamsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private TeamsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. Each cast throws
        // ClassCastException if the view at that slot has another type.
        super(bindingComponent, root, 0
                , (app.soltatia.widgets.buttons.PrimaryButton) bindings[10]
                , (app.soltatia.widgets.buttons.PrimaryButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ProgressBar) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );

        // Clears the root's tag through the superclass field frameContainer once it has been
        // collected.
        frameContainer.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings is true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
