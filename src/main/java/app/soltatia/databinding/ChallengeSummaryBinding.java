/*
 * Binds the challenge summary screen. Nine summary-card layouts are included inside the view in
 * slot 1, and error, loading, date-picker, scroll, share and leaderboard views are found by id.
 * The constructor registers each included binding as contained, so invalidateAll,
 * hasPendingBindings and executeBindings all fan out to the nine children. The screen declares no
 * variables. Of its ten flag bits, nine line up with the local field count of 9 passed to the
 * superclass, and bit 9 (0x200) is the one invalidateAll sets.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.widgets.buttons.PrimaryButton;

import com.google.android.material.button.MaterialButton;

public class ChallengeSummaryBinding extends ActChallengeSummaryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 23 slots. setIncludes(1, ...) places the nine layouts inside the view at
        // slot 1. The three arrays pair by position, so the second name,
        // item_winning_streak_in_challenge_summary, lands in slot 4 with its matching layout
        // resource. Together the includes fill slots 3 to 11.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(1
            , new String[] {"item_team_top_three_in_challenge_summary", "item_winning_streak_in_challenge_summary", "item_biggest_calorie_day_in_challenge_summary", "item_who_exercised_most_days_in_challenge_summary", "item_total_cal_burnt_in_challenge_summary", "item_fav_workout_in_challenge_summary", "item_workout_days_in_challenge_summary", "item_highest_cal_burnt_in_challenge_summary", "item_biggest_workout_in_challenge_summary"}
            , new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11}
            , new int[] {app.soltatia.R.layout.item_team_top_three_in_challenge_summary, app.soltatia.R.layout.item_winning_streak_in_challenge_summary, app.soltatia.R.layout.item_biggest_calorie_day_in_challenge_summary, app.soltatia.R.layout.item_who_exercised_most_days_in_challenge_summary, app.soltatia.R.layout.item_total_cal_burnt_in_challenge_summary, app.soltatia.R.layout.item_fav_workout_in_challenge_summary, app.soltatia.R.layout.item_workout_days_in_challenge_summary, app.soltatia.R.layout.item_highest_cal_burnt_in_challenge_summary, app.soltatia.R.layout.item_biggest_workout_in_challenge_summary});
        // The id table takes slot 2 and slots 12 to 22, leaving slot 0 for the root, slot 1 for
        // the tagged host view and slots 3 to 11 for the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.soltatia.R.id.loading, 2);
        sViewsWithIds.put(app.soltatia.R.id.errorContainer, 12);
        sViewsWithIds.put(com.appsflyer.R.id.icon, 13);
        sViewsWithIds.put(app.soltatia.R.id.errorMessageTitle, 14);
        sViewsWithIds.put(app.soltatia.R.id.errorMessageBody, 15);
        sViewsWithIds.put(app.soltatia.R.id.btnClose, 16);
        sViewsWithIds.put(app.soltatia.R.id.datePickerRecyclerView, 17);
        sViewsWithIds.put(app.soltatia.R.id.nestedScrollView, 18);
        sViewsWithIds.put(app.soltatia.R.id.share_now, 19);
        sViewsWithIds.put(app.soltatia.R.id.half_screen_guideline, 20);
        sViewsWithIds.put(app.soltatia.R.id.leaderboardTitle, 21);
        sViewsWithIds.put(app.soltatia.R.id.leaderboardList, 22);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public ChallengeSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ChallengeSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 9, and arguments follow the superclass parameter order. For
        // example, slot 11, the biggest-workout include, is passed first as a DualItemBinding, and
        // slot 3, the top-three include, arrives as a ProfileCardBinding.
        super(bindingComponent, root, 9
                , (DualItemBinding) bindings[11]
                , (PrimaryButton) bindings[16]
                , (RecyclerView) bindings[17]
                , (LinearLayoutCompat) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (Guideline) bindings[20]
                , (ImageView) bindings[13]
                , (ChallengeParticipantBinding) bindings[5]
                , (TextIconBinding) bindings[8]
                , (CaloriesSunBinding) bindings[10]
                , (DaysWorkedBinding) bindings[9]
                , (ItemChallengeMemberBinding) bindings[7]
                , (ProfileCardBinding) bindings[3]
                , (BarrierRowBinding) bindings[6]
                , (ProfileGuidelinesBinding) bindings[4]
                , (RecyclerView) bindings[22]
                , (TextView) bindings[21]
                , (View) bindings[2]
                , (NestedScrollView) bindings[18]
                , (ConstraintLayout) bindings[1]
                , (MaterialButton) bindings[19]
                );
        // setContainedBinding marks each nested binding as owned by this one, so a rebind request
        // from a child is routed up through this binding rather than being scheduled separately.
        setContainedBinding(this.biggestWorkout);
        setContainedBinding(this.layoutBiggestCalorieDay);
        setContainedBinding(this.layoutFavoriteWorkout);
        setContainedBinding(this.layoutHighestCaloriesDay);
        setContainedBinding(this.layoutNumberDays);
        setContainedBinding(this.layoutSkyTheLimit);
        setContainedBinding(this.layoutTop);
        setContainedBinding(this.layoutWhoExerciseMostDays);
        setContainedBinding(this.layoutWinningStreak);
        // Slot 0 is the root ConstraintLayout; it is stored here because it is not among the
        // superclass fields.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // The root's tag and errorContainer's tag are both cleared after mapping; setRootTag then
        // records this binding on the root.
        this.errorContainer.setTag(null);
        setRootTag(root);
        // Runs only after all nine children are registered, so the invalidation below reaches each
        // of them.
        invalidateAll();
    }
    /**
     * First checks this binding's own flags under the lock. It then asks each child in turn and
     * returns true at the first one with pending work. It returns false only when this binding and
     * all nine children are clean. The children are queried outside the lock, so this monitor is
     * not held while calling into them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        if (layoutWinningStreak.hasPendingBindings()) {
            return true;
        }
        if (layoutBiggestCalorieDay.hasPendingBindings()) {
            return true;
        }
        if (layoutWhoExerciseMostDays.hasPendingBindings()) {
            return true;
        }
        if (layoutSkyTheLimit.hasPendingBindings()) {
            return true;
        }
        if (layoutFavoriteWorkout.hasPendingBindings()) {
            return true;
        }
        if (layoutNumberDays.hasPendingBindings()) {
            return true;
        }
        if (layoutHighestCaloriesDay.hasPendingBindings()) {
            return true;
        }
        if (biggestWorkout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 9, then invalidates each child. Because the children are contained, their
     * rebind requests pass through this binding, and a single requestRebind at the end covers the
     * whole screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        layoutTop.invalidateAll();
        layoutWinningStreak.invalidateAll();
        layoutBiggestCalorieDay.invalidateAll();
        layoutWhoExerciseMostDays.invalidateAll();
        layoutSkyTheLimit.invalidateAll();
        layoutFavoriteWorkout.invalidateAll();
        layoutNumberDays.invalidateAll();
        layoutHighestCaloriesDay.invalidateAll();
        biggestWorkout.invalidateAll();
        requestRebind();
    }

    /**
     * The screen has no variables: every id is accepted and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    /**
     * Clears this binding's flags first, then brings each child up to date in place in the fixed
     * order below, matching the order used in invalidateAll and hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutTop);
        executeBindingsOn(layoutWinningStreak);
        executeBindingsOn(layoutBiggestCalorieDay);
        executeBindingsOn(layoutWhoExerciseMostDays);
        executeBindingsOn(layoutSkyTheLimit);
        executeBindingsOn(layoutFavoriteWorkout);
        executeBindingsOn(layoutNumberDays);
        executeBindingsOn(layoutHighestCaloriesDay);
        executeBindingsOn(biggestWorkout);
    }
    /**
     * Returns false for every field, so a field change never sets a dirty bit here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
        flag 2 (0x4L): null
        flag 3 (0x8L): null
        flag 4 (0x10L): null
        flag 5 (0x20L): null
        flag 6 (0x40L): null
        flag 7 (0x80L): null
        flag 8 (0x100L): null
        flag 9 (0x200L): null
    flag mapping end*/
}
