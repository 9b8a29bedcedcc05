/*
 * Binds a layout holding a top view, two texts and a SwitchCompat. The views are resolved once and
 * passed to the superclass. Nothing is bound from data, so the switch state and the texts are set
 * elsewhere. The dirty flag only records whether the single empty binding pass is still pending.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class LogWorkoutBinding extends SwitchRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.log_workout_mountain_name, 2);
        sViewsWithIds.put(R.id.log_workout_mountain_goal, 3);
        sViewsWithIds.put(R.id.log_workout_switch, 4);
    }

    private long mDirtyFlags = -1L;

    public LogWorkoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LogWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first and slot 2 second, and the root from slot 0 comes fourth. This follows
        // the superclass parameter order, not the id order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (SwitchCompat) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (View) bindings[1]
        );
        // Clears rowLayout's tag now that mapBindings has used the tags.
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept. The method returns true for any id and schedules no rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
