/*
 * Binds a profile statistics screen to a HabitModel plus expanded and selected flags. Each setter
 * stores its value, sets its dirty bit and requests a rebind; executeBindings then snapshots and
 * clears the bits and updates only the views those bits govern. Eight included layouts (a loading
 * view, two string stats and five time-based stats) are held as nested bindings. Every
 * invalidation, pending check and pass is forwarded to each of them, and they are flushed at the
 * end of each pass, after this binding has pushed their titles and values into them.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.soltatia.utils.ViewUtils;
import app.soltatia.model.HabitModel;

public class ProfileStatsBinding extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: 0 is the root FrameLayout, 1 is the inner ConstraintLayout, 2 and 3
        // are tagged views, 4 to 11 are included layouts, and 12 to 22 are id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Includes are registered per parent slot. The loading layout sits in the root (slot 0)
        // and goes to slot 4, while the seven stats items sit in slot 1 and go to slots 5 to 11 in
        // the listed order.
        sIncludes.setIncludes(0, new String[] {"epoxy_item_loading"}, new int[] {4}, new int[] {app.soltatia.R.layout.epoxy_item_loading});
        sIncludes.setIncludes(1, new String[] {"string_based_layout_stats_item", "string_based_layout_stats_item", "layout_time_based_stats_item", "layout_time_based_stats_item", "layout_time_based_stats_item", "layout_time_based_stats_item", "layout_time_based_stats_item"}, new int[] {5, 6, 7, 8, 9, 10, 11}, new int[] {app.soltatia.R.layout.string_based_layout_stats_item, app.soltatia.R.layout.string_based_layout_stats_item, app.soltatia.R.layout.layout_time_based_stats_item, app.soltatia.R.layout.layout_time_based_stats_item, app.soltatia.R.layout.layout_time_based_stats_item, app.soltatia.R.layout.layout_time_based_stats_item, app.soltatia.R.layout.layout_time_based_stats_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.soltatia.R.id.calories_duration_divider, 12);
        sViewsWithIds.put(app.soltatia.R.id.time_stats_horizontal_divider, 13);
        sViewsWithIds.put(app.soltatia.R.id.timely_title, 14);
        sViewsWithIds.put(app.soltatia.R.id.timely_title_bottom_space, 15);
        sViewsWithIds.put(app.soltatia.R.id.space_before_center, 16);
        sViewsWithIds.put(app.soltatia.R.id.center_vertical_guideline, 17);
        sViewsWithIds.put(app.soltatia.R.id.half_screen_barrier_space, 18);
        sViewsWithIds.put(app.soltatia.R.id.favourite_workout, 19);
        sViewsWithIds.put(app.soltatia.R.id.stats_title, 20);
        sViewsWithIds.put(app.soltatia.R.id.stats_icon, 21);
        sViewsWithIds.put(app.soltatia.R.id.feeling_title, 22);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * This is the inner ConstraintLayout from slot 1; its visibility follows selected.
     */
    @NonNull
    private final ConstraintLayout rootLayout5;
    // 0x100: habit, 0x200: expanded, 0x400: selected, 0x800: full rebind
    private long mDirtyFlags = -1L;

    public ProfileStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProfileStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 sets one observer slot per included binding. Views are passed in the superclass's
        // parameter order, so the slot indexes appear out of order; for example, the first
        // argument comes from slot 11.
        super(bindingComponent, root, 8
            , (CheckableItemBinding) bindings[11]
            , (View) bindings[12]
            , (Guideline) bindings[17]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[3]
            , (TextView) bindings[22]
            , (Space) bindings[18]
            , (RootFrameBinding) bindings[4]
            , (CheckableItemBinding) bindings[8]
            , (CheckableItemBinding) bindings[7]
            , (CheckableItemBinding) bindings[10]
            , (Space) bindings[16]
            , (ImageView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (View) bindings[13]
            , (TextView) bindings[14]
            , (Space) bindings[15]
            , (CheckableItemBinding) bindings[9]
            , (ModelFieldsBinding) bindings[5]
            , (ModelFieldsBinding) bindings[6]
            );
        // Each included binding is linked to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.biggestCalorieDay);
        this.avatarImage.setTag(null);
        setContainedBinding(this.loading);
        setContainedBinding(this.longestWinningStreak);
        setContainedBinding(this.longestWorkout);
        // The two container layouts have no superclass field, so they are kept here and their
        // mapping tags are cleared.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.rootLayout5 = (ConstraintLayout) bindings[1];
        this.rootLayout5.setTag(null);
        setContainedBinding(this.neonWorkout);
        this.valueText.setTag(null);
        setContainedBinding(this.topLeaderboard);
        setContainedBinding(this.firstStringStats);
        setContainedBinding(this.secondStringStats);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills the titles, the habit values and both
        // visibility states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag instead of ORing into it; 0x800 alone is enough because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        // Each nested binding is invalidated too, so a full refresh reaches the titles and values
        // inside the includes.
        loading.invalidateAll();
        firstStringStats.invalidateAll();
        secondStringStats.invalidateAll();
        longestWorkout.invalidateAll();
        longestWinningStreak.invalidateAll();
        topLeaderboard.invalidateAll();
        neonWorkout.invalidateAll();
        biggestCalorieDay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order as invalidateAll; the first nested binding with pending work
        // ends the check.
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (firstStringStats.hasPendingBindings()) {
            return true;
        }
        if (secondStringStats.hasPendingBindings()) {
            return true;
        }
        if (longestWorkout.hasPendingBindings()) {
            return true;
        }
        if (longestWinningStreak.hasPendingBindings()) {
            return true;
        }
        if (topLeaderboard.hasPendingBindings()) {
            return true;
        }
        if (neonWorkout.hasPendingBindings()) {
            return true;
        }
        if (biggestCalorieDay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 26, 17 and 18 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false so the caller knows the value was not used.
        boolean variableSet = true;
        if (26 == variableId) {
            setHabit((HabitModel) variable);
        }
        else if (17 == variableId) {
            // The Boolean is unboxed for the setter, so a null value throws NullPointerException.
            setExpanded((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // The value is stored before the bit is set, so a pass that sees 0x200 always reads the
        // new value.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies property observers of this binding, then schedules executeBindings; bits from
        // several setters accumulate until one pass handles them all.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // Same pattern with bit 0x400 and id 18; only the rootLayout5 visibility depends on it.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHabit(@Nullable HabitModel Habit) {
        // Null is accepted; the next pass then leaves every habit-derived local at null or 0 and
        // writes those values into the views.
        this.mHabit = Habit;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets setters called during the pass mark new work
            // that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        HabitModel habit = mHabit;
        boolean expanded = mExpanded;
        boolean selected = mSelected;
        java.lang.String habitTopLeaderboard = null;
        int habitIconRes = 0;
        java.lang.String habitLongestWorkout = null;
        java.lang.String habitNeonWorkout = null;
        java.lang.String habitValue = null;
        java.lang.String habitLongestWinningStreak = null;
        java.lang.String habitBiggestCalorieDay = null;
        java.lang.String habitTotalEnergy = null;
        java.lang.String habitWorkouts = null;

        // 0x900 means habit (0x100) or full rebind (0x800). For example, setExpanded alone gives
        // 0x200, and 0x200 & 0x900 is 0, so the habit getters are not called.
        if ((dirtyFlags & 0x900L) != 0) {
                if (habit != null) {
                    habitTopLeaderboard = habit.getTotalTopOfLeaderBoard();
                    habitIconRes = habit.getFeelScale();
                    habitLongestWorkout = habit.getLongestWorkout();
                    habitNeonWorkout = habit.getNeons();
                    habitValue = habit.getFavoriteWorkout();
                    habitLongestWinningStreak = habit.getLongestStreak();
                    habitBiggestCalorieDay = habit.getBiggestCalorieInDay();
                    habitTotalEnergy = habit.getTotalEnergy();
                    // Formats the workouts-done count and the total duration into one string
                    // resource, so this text needs the view's Resources and is built here rather
                    // than read from the model.
                    habitWorkouts = getRoot().getResources().getString(app.soltatia.R.string.profile_stats_period_workouts, habit.getWorkoutsDone(), habit.getTotalDuration());
                }
        }
        // Titles, labels, icons and checked states never change with data, so they are written
        // only on a full rebind; neonWorkout is the only item set checked.
        if ((dirtyFlags & 0x800L) != 0) {
            this.biggestCalorieDay.setChecked(false);
            this.biggestCalorieDay.setTitleText(getRoot().getResources().getString(app.soltatia.R.string.profile_stats_biggest_calorie_day));
            this.longestWinningStreak.setChecked(false);
            this.longestWinningStreak.setTitleText(getRoot().getResources().getString(app.soltatia.R.string.profile_stats_longest_winning_streak));
            this.longestWorkout.setChecked(false);
            this.longestWorkout.setTitleText(getRoot().getResources().getString(app.soltatia.R.string.profile_stats_longest_workout));
            this.neonWorkout.setChecked(true);
            this.neonWorkout.setTitleText(getRoot().getResources().getString(app.soltatia.R.string.profile_stats_neon_workout));
            this.topLeaderboard.setChecked(false);
            this.topLeaderboard.setTitleText(getRoot().getResources().getString(app.soltatia.R.string.profile_stats_top_leaderboard));
            this.firstStringStats.setLabel(getRoot().getResources().getString(app.soltatia.R.string.str_calories));
            this.firstStringStats.setPosition(app.soltatia.R.drawable.ic_burned_calories);
            this.secondStringStats.setLabel(getRoot().getResources().getString(app.soltatia.R.string.profile_stats_workouts));
            this.secondStringStats.setPosition(app.soltatia.R.drawable.ic_workout_filled);
        }
        // Uses the same mask as the getter block, so the views receive exactly the values computed
        // above, or null and 0 when habit is null.
        if ((dirtyFlags & 0x900L) != 0) {
                this.biggestCalorieDay.setSubtitleText(habitBiggestCalorieDay);
                this.firstStringStats.setDescription(habitTotalEnergy);
                this.secondStringStats.setDescription(habitWorkouts);
                ViewUtils.setImageIfValid(this.avatarImage, habitIconRes);
                this.longestWinningStreak.setSubtitleText(habitLongestWinningStreak);
                this.longestWorkout.setSubtitleText(habitLongestWorkout);
                this.neonWorkout.setSubtitleText(habitNeonWorkout);
                TextViewBindingAdapter.setText(this.valueText, habitValue);
                this.topLeaderboard.setSubtitleText(habitTopLeaderboard);
        }
        // 0xa00 means expanded or full rebind: a setExpanded call gives 0x200 & 0xa00 = 0x200, so
        // the loading view's visibility is updated without touching habit data.
        if ((dirtyFlags & 0xa00L) != 0) {
                ViewUtils.setVisible(this.loading.getRoot(), expanded);
        }
        // 0xc00 means selected or full rebind, so only setSelected or invalidateAll reaches this
        // line.
        if ((dirtyFlags & 0xc00L) != 0) {
                ViewUtils.setInvisible(this.rootLayout5, selected);
        }
        // The nested bindings run last so that the labels, subtitles and checked states set above
        // reach their views in this same pass.
        executeBindingsOn(loading);
        executeBindingsOn(firstStringStats);
        executeBindingsOn(secondStringStats);
        executeBindingsOn(longestWorkout);
        executeBindingsOn(longestWinningStreak);
        executeBindingsOn(topLeaderboard);
        executeBindingsOn(neonWorkout);
        executeBindingsOn(biggestCalorieDay);
    }
}
