/*
 * Concrete binding for a layout that holds one included layout and three views found by id. The
 * public constructor asks mapBindings for a five-slot view array and hands it to the private
 * constructor. That constructor passes the slots to the HomeBinding superclass, links the included
 * binding, tags the root and calls invalidateAll. mDirtyFlags records whether a rebind is pending.
 * executeBindings, hasPendingBindings and invalidateAll each also act on the included
 * layoutCustomChip binding, which keeps the two in step.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class ActiveMountainsBinding extends HomeBinding {

    /**
     * Sized 5 to match the view count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds;

    static {
        // Declares that the view in slot 0 contains the item_log_workout_mountain_header include,
        // and that its binding is stored in slot 1.
        includes.setIncludes(0
                , new String[]{"item_log_workout_mountain_header"}
                , new int[]{1}
                , new int[]{R.layout.item_log_workout_mountain_header});
        // Slots 2 to 4 are filled by finding these ids under the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.notch, 2);
        viewsWithIds.put(R.id.select_challenge_title, 3);
        viewsWithIds.put(R.id.recycler_view_active_mountains, 4);
    }

    /**
     * -1L sets every bit, so a new binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActiveMountainsBinding(DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything, since no binding step
        // here reads a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right away rather than waiting for its own
        // scheduled pass.
        ViewDataBinding.executeBindingsOn(layoutCustomChip);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock; pending work in the included layout counts as
        // pending work here.
        if (layoutCustomChip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 2;
        }
        layoutCustomChip.invalidateAll();
        requestRebind();
    }

    private ActiveMountainsBinding(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // Slot indices must match the includes and viewsWithIds tables: 0 root layout, 1 included
        // binding, 2 notch, 3 title, 4 recycler view.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (app.soltatia.databinding.LogWorkoutBinding2) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.homeRoot.setTag(null);
        // Registers layoutCustomChip as contained by this binding, so settings applied to this
        // binding are passed on to it.
        setContainedBinding(layoutCustomChip);
        setRootTag(root);
        invalidateAll();
    }
}
