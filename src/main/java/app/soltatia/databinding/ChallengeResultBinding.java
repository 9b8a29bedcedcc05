/*
 * Binds a challenge-result layout of 49 views: guidelines, barriers, chips, avatar images, texts
 * and connector lines. Each view is resolved once from its id, and all of them, root included, are
 * passed to the superclass constructor. No data is bound, and the only state is one dirty flag.
 * The flag starts with every bit set, invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. The constructor ends with invalidateAll, so
 * each new instance schedules one binding pass, and that pass only clears the flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

import com.google.android.material.chip.Chip;

public class ChallengeResultBinding extends ProfileCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_margin_guideline, 1);
        sViewsWithIds.put(R.id.vertical_guideline_sixty_percent, 2);
        sViewsWithIds.put(R.id.upper_bg, 3);
        sViewsWithIds.put(R.id.congrats_or_oh_no_text, 4);
        sViewsWithIds.put(R.id.secondary_comment_on_win_or_lose, 5);
        sViewsWithIds.put(R.id.members_count_chip, 6);
        sViewsWithIds.put(R.id.trophy_and_percent_chip, 7);
        sViewsWithIds.put(R.id.personal_energy_chip, 8);
        sViewsWithIds.put(R.id.user_pic_bg, 9);
        sViewsWithIds.put(R.id.user_img, 10);
        sViewsWithIds.put(R.id.barrier_above_top_chips, 11);
        sViewsWithIds.put(R.id.from_date_to_date_text, 12);
        sViewsWithIds.put(R.id.lower_bg, 13);
        sViewsWithIds.put(R.id.space_below_upper_bg, 14);
        sViewsWithIds.put(R.id.goal_circle_img, 15);
        sViewsWithIds.put(R.id.info_goal_cal, 16);
        sViewsWithIds.put(R.id.goal_text, 17);
        sViewsWithIds.put(R.id.goal_value, 18);
        sViewsWithIds.put(R.id.total_circle_img, 19);
        sViewsWithIds.put(R.id.info_total_cal, 20);
        sViewsWithIds.put(R.id.total_text, 21);
        sViewsWithIds.put(R.id.total_value, 22);
        sViewsWithIds.put(R.id.team_top_3_text, 23);
        sViewsWithIds.put(R.id.team_name, 24);
        sViewsWithIds.put(R.id.second_winner_img, 25);
        sViewsWithIds.put(R.id.vertical_line_below_second_winner, 26);
        sViewsWithIds.put(R.id.second_winner_vertical_line_center, 27);
        sViewsWithIds.put(R.id.first_winner_img, 28);
        sViewsWithIds.put(R.id.vertical_line_below_first_winner, 29);
        sViewsWithIds.put(R.id.first_winner_vertical_line_center, 30);
        sViewsWithIds.put(R.id.third_winner_img, 31);
        sViewsWithIds.put(R.id.vertical_line_below_third_winner, 32);
        sViewsWithIds.put(R.id.third_winner_vertical_line_center, 33);
        sViewsWithIds.put(R.id.right_margin_guideline, 34);
        sViewsWithIds.put(R.id.first_winner_name, 35);
        sViewsWithIds.put(R.id.first_winner_energy, 36);
        sViewsWithIds.put(R.id.one_digit, 37);
        sViewsWithIds.put(R.id.second_winner_name, 38);
        sViewsWithIds.put(R.id.second_winner_energy, 39);
        sViewsWithIds.put(R.id.two_digit, 40);
        sViewsWithIds.put(R.id.third_winner_name, 41);
        sViewsWithIds.put(R.id.third_winner_energy, 42);
        sViewsWithIds.put(R.id.three_digit, 43);
        sViewsWithIds.put(R.id.chips_group, 44);
        sViewsWithIds.put(R.id.vertical_guideline_one_third, 45);
        sViewsWithIds.put(R.id.vertical_guideline_two_third, 46);
        sViewsWithIds.put(R.id.barrier_left_to_one, 47);
        sViewsWithIds.put(R.id.barrier_right_to_one, 48);
    }

    /**
     * Starts at -1, every bit set, so a binding counts as pending from creation. The field
     * initializer runs after super() returns, and the constructor's invalidateAll then sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public ChallengeResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the highest index, 48, plus one for the root in slot 0. Adding a view needs a new
        // index in the map and a larger count here.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private ChallengeResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view type at its slot. For example, slot 11 goes first as a Barrier, and slot 0 is
        // passed as the root ConstraintLayout. A wrong pairing throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
                , (Barrier) bindings[11]
                , (Barrier) bindings[47]
                , (Barrier) bindings[48]
                , (Group) bindings[44]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[36]
                , (AvatarImageView) bindings[28]
                , (AppCompatTextView) bindings[35]
                , (AppCompatImageView) bindings[30]
                , (AppCompatTextView) bindings[12]
                , (ImageView) bindings[15]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[20]
                , (Guideline) bindings[1]
                , (AppCompatImageView) bindings[13]
                , (Chip) bindings[6]
                , (ImageView) bindings[37]
                , (Chip) bindings[8]
                , (Guideline) bindings[34]
                , (AppCompatTextView) bindings[39]
                , (AvatarImageView) bindings[25]
                , (AppCompatTextView) bindings[38]
                , (AppCompatImageView) bindings[27]
                , (AppCompatTextView) bindings[5]
                , (Space) bindings[14]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[42]
                , (AvatarImageView) bindings[31]
                , (AppCompatTextView) bindings[41]
                , (AppCompatImageView) bindings[33]
                , (ImageView) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ImageView) bindings[19]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[22]
                , (Chip) bindings[7]
                , (ImageView) bindings[40]
                , (ImageView) bindings[3]
                , (AvatarImageView) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (Guideline) bindings[45]
                , (Guideline) bindings[2]
                , (Guideline) bindings[46]
                , (View) bindings[29]
                , (View) bindings[26]
                , (View) bindings[32]
        );
        // Clears cardLayout's tag once mapBindings has finished matching tags. setRootTag then
        // stores this binding on root.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and stores nothing. Returning true tells the caller
        // the variable was handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view. The pass only marks the binding clean, so
        // hasPendingBindings returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the pass it schedules sees
            // the dirty state. requestRebind schedules executeBindings; it does not run it inline.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
