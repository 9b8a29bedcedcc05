/*
 * Describes a profile binding that holds plain views, several nested bindings
 * (CheckableItemBinding, RootFrameBinding, ModelFieldsBinding) and three bound values: a
 * HabitModel and two flags. Its setters are abstract, so a concrete subclass implements them. The
 * protected fields mHabit, mExpanded and mSelected are where subclasses can keep those values.
 * There is no inflate helper here, so instances come only from subclasses.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.soltatia.model.HabitModel;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a habit; setHabit accepts null.
     */
    protected HabitModel mHabit;

    /**
     * This flag and mSelected default to false before any setter runs.
     */
    protected boolean mExpanded;

    protected boolean mSelected;

    /**
     * A nested binding; its views are reached through it rather than directly from this class.
     */
    @NonNull
    public final CheckableItemBinding biggestCalorieDay;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final Space spacer;

    @NonNull
    public final RootFrameBinding loading;

    @NonNull
    public final CheckableItemBinding longestWinningStreak;

    @NonNull
    public final CheckableItemBinding longestWorkout;

    @NonNull
    public final CheckableItemBinding neonWorkout;

    @NonNull
    public final Space bottomSpacer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final Space endSpacer;

    @NonNull
    public final CheckableItemBinding topLeaderboard;

    @NonNull
    public final ModelFieldsBinding firstStringStats;

    @NonNull
    public final ModelFieldsBinding secondStringStats;

    /**
     * Parameter names do not match the fields, and position decides. statsSection fills
     * biggestCalorieDay, titleSection fills loading, subtitleSection fills longestWinningStreak,
     * footerSection fills longestWorkout, cardSection fills neonWorkout and progressSection fills
     * topLeaderboard. primaryAction and secondaryAction fill firstStringStats and
     * secondStringStats.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckableItemBinding statsSection, View divider, Guideline guideline,
            ConstraintLayout rootLayout, ImageView avatarImage, TextView nameText, Space spacer,
            RootFrameBinding titleSection, CheckableItemBinding subtitleSection,
            CheckableItemBinding footerSection, CheckableItemBinding cardSection,
            Space bottomSpacer, ImageView iconImage, TextView labelText, TextView valueText,
            View separator, TextView hintText, Space endSpacer,
            CheckableItemBinding progressSection, ModelFieldsBinding primaryAction,
            ModelFieldsBinding secondaryAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.biggestCalorieDay = statsSection;
        this.divider = divider;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.spacer = spacer;
        this.loading = titleSection;
        this.longestWinningStreak = subtitleSection;
        this.longestWorkout = footerSection;
        this.neonWorkout = cardSection;
        this.bottomSpacer = bottomSpacer;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.separator = separator;
        this.hintText = hintText;
        this.endSpacer = endSpacer;
        this.topLeaderboard = progressSection;
        this.firstStringStats = primaryAction;
        this.secondStringStats = secondaryAction;
    }

    /**
     * There is no body here, so the effect of this setter and setSelected lives entirely in the
     * concrete subclass.
     */
    public abstract void setExpanded(boolean expanded);

    public abstract void setSelected(boolean selected);

    /**
     * Takes a nullable habit, so implementations must handle null.
     */
    public abstract void setHabit(@Nullable HabitModel habit);
}
