/*
 * Binds a winning-streak summary card laid out on a ConstraintLayout. It has a title, a central
 * circle with the current streak, a bottom-right circle with the maximum streak, three guidelines
 * and a bottom spacer. mapBindings puts the root in slot 0 and the eleven ids in slots 1 to 11,
 * and the constructor passes them on in the superclass parameter order. No variables are declared,
 * so rebinding only clears one flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class WinningStreakSummaryBinding extends ProfileGuidelinesBinding {

    /**
     * No included layouts; views come from the id table and the root's tag only.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eleven ids fill slots 1 to 11; the array size of 12 in the constructor must stay one
        // above the highest slot.
        sViewsWithIds.put(R.id.winning_streak_title, 1);
        sViewsWithIds.put(R.id.central_circle, 2);
        sViewsWithIds.put(R.id.current_text, 3);
        sViewsWithIds.put(R.id.current_streak_value, 4);
        sViewsWithIds.put(R.id.central_guideline_vertical, 5);
        sViewsWithIds.put(R.id.three_fourth_vertical_guideline, 6);
        sViewsWithIds.put(R.id.three_fourth_horizontal_guideline, 7);
        sViewsWithIds.put(R.id.bottom_right_circle, 8);
        sViewsWithIds.put(R.id.max_text, 9);
        sViewsWithIds.put(R.id.max_streak_value, 10);
        sViewsWithIds.put(R.id.bottom_outer_space, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public WinningStreakSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WinningStreakSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 11 (bottom_outer_space) is passed
        // first as a Space and slot 1 (winning_streak_title) last, so each cast must match the
        // view that carries its id.
        super(bindingComponent, root, 0,
                (Space) bindings[11],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[2],
                (Guideline) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (Guideline) bindings[7],
                (Guideline) bindings[6],
                (TextView) bindings[1]);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used for the root; setRootTag then records this binding on
        // it.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Called after every field is assigned; it sets flag 0x1 and schedules a rebind that just
        // clears it.
        invalidateAll();
    }
    /**
     * Pending only while the single dirty bit is set, read under the binding's lock.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables: any id is accepted and the value dropped, returning true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    /**
     * Only resets the flag; the card's values are set by code outside the binding.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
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
