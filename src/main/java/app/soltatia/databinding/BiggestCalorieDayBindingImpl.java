/*
 * Maps the biggest-calorie-day layout's views into the fields of ChallengeParticipantBinding.
 * Construction asks mapBindings for an eight-slot array, casts each slot to the type the
 * superclass constructor expects, clears the root's tag and schedules a first rebind. No variables
 * are bound, so executeBindings only resets the dirty state.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public class BiggestCalorieDayBindingImpl extends ChallengeParticipantBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so these
     * ids fill slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.bigget_calorie_day_title, 1);
        sViewsWithIds.put(R.id.calorie_count_text, 2);
        sViewsWithIds.put(R.id.calorie_unit_text, 3);
        sViewsWithIds.put(R.id.user_picture, 4);
        sViewsWithIds.put(R.id.multiple_flames_img, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.group_biggest_cal_day, 7);
    }

    public BiggestCalorieDayBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object value) {
        // Reports every id as handled and stores nothing.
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

    private BiggestCalorieDayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order must match the ids registered in the static block. For example, slot 7 holds
        // the Group and slot 4 the AvatarImageView.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (Group) objArr[7], (AppCompatImageView) objArr[5], (TextView) objArr[6], (AvatarImageView) objArr[4]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
