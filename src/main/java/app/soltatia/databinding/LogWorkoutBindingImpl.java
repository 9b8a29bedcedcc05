/*
 * Maps the workout logging row into LogWorkoutBinding2 using a three-slot array. Slot 0 is the
 * root constraint layout, and slots 1 and 2 hold the name text and switch found by id. Nothing is
 * data-bound, so executeBindings only clears the dirty flag. The constructor still clears the
 * root's tag and calls invalidateAll so one binding pass is scheduled.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class LogWorkoutBindingImpl extends LogWorkoutBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at creation. invalidateAll replaces this with 1, and executeBindings sets
     * it to 0.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.log_workout_mountain_name, 1);
        sViewsWithIds.put(R.id.log_workout_switch, 2);
    }

    public LogWorkoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private LogWorkoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (SwitchCompat) objArr[2], (ConstraintLayout) objArr[0]);
        // rootLayout is the superclass field filled from slot 0 in the call above, so its tag can
        // be cleared here.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
