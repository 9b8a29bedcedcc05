/*
 * Binds a habit row that shows a title, a day summary and a chevron, and that expands into a
 * detail area. The detail area holds seven weekday TopTextCheckBox views, week, streak and
 * best-streak readouts, and an edit button. mapBindings puts the root in slot 0 and the twenty ids
 * from the table in slots 1 to 20. The private constructor hands those slots to the superclass in
 * its parameter order. The layout has no variables, so the dirty flag only tracks the initial
 * rebind.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.TopTextCheckBox;

public class HabitDaysBinding extends RowHabitBinding {

    /**
     * No includes; only the id table and the root's tag are used to locate views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twenty ids fill slots 1 to 20, with the weekday checkboxes in slots 4 to 10 from Monday
        // through Sunday. Two of the ids are taken from another package's R class and are used as
        // they stand.
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(app.soltatia.R.id.days, 2);
        sViewsWithIds.put(app.soltatia.R.id.chevron, 3);
        sViewsWithIds.put(app.soltatia.R.id.monCheckbox, 4);
        sViewsWithIds.put(app.soltatia.R.id.tuesCheckbox, 5);
        sViewsWithIds.put(app.soltatia.R.id.wedsCheckbox, 6);
        sViewsWithIds.put(app.soltatia.R.id.thursdayCheckbox, 7);
        sViewsWithIds.put(app.soltatia.R.id.fridayCheckbox, 8);
        sViewsWithIds.put(app.soltatia.R.id.saturdayCheckbox, 9);
        sViewsWithIds.put(app.soltatia.R.id.sundayCheckbox, 10);
        sViewsWithIds.put(app.soltatia.R.id.detailContainer, 11);
        sViewsWithIds.put(app.soltatia.R.id.weeksContainer, 12);
        sViewsWithIds.put(com.appsflyer.R.id.icon, 13);
        sViewsWithIds.put(app.soltatia.R.id.label, 14);
        sViewsWithIds.put(app.soltatia.R.id.weeks, 15);
        sViewsWithIds.put(app.soltatia.R.id.streakContainer, 16);
        sViewsWithIds.put(app.soltatia.R.id.streak, 17);
        sViewsWithIds.put(app.soltatia.R.id.bestStreakContainer, 18);
        sViewsWithIds.put(app.soltatia.R.id.bestStreak, 19);
        sViewsWithIds.put(app.soltatia.R.id.editHabitBtn, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public HabitDaysBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 must be exactly one more than the highest slot in the table, or the
        // lookups below would read outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private HabitDaysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 19 (bestStreak) is
        // first, slot 12 (weeksContainer) is last, and the weekday checkboxes arrive scattered
        // from slots 8, 4, 9, 10, 7, 5 and 6.
        super(bindingComponent, root, 0,
                (TextView) bindings[19],
                (LinearLayoutCompat) bindings[18],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[11],
                (TextView) bindings[20],
                (TopTextCheckBox) bindings[8],
                (ImageView) bindings[13],
                (TextView) bindings[14],
                (TopTextCheckBox) bindings[4],
                (TopTextCheckBox) bindings[9],
                (TextView) bindings[17],
                (LinearLayoutCompat) bindings[16],
                (TopTextCheckBox) bindings[10],
                (TopTextCheckBox) bindings[7],
                (TextView) bindings[1],
                (TopTextCheckBox) bindings[5],
                (TopTextCheckBox) bindings[6],
                (TextView) bindings[15],
                (ConstraintLayout) bindings[12]);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared, then setRootTag stores this binding on the root so it
        // can be found from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Must follow every field assignment because the rebind it requests may read them.
        invalidateAll();
    }
    /**
     * True only while the one dirty bit is set; checked under the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the single flag 0x1 and schedules a rebind, whose pass simply clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no variables, any id is accepted and the value dropped; true is returned regardless.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    /**
     * Resets the flag only; the views are not touched by binding.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * No observed fields exist here, so false is returned for every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
