/*
 * Gives typed access to the 26 views of the workout logging form in
 * R.layout.fragment_log_workout_new. These include six IconEditText inputs, three tooltip icons, a
 * photo card, a publish switch, a challenge list, loading indicators, and an included header held
 * as its own FeelingImagesBinding. Callers get it through the inflate pair: the three-argument
 * version adds the default binding component and calls the four-argument one, which inflates
 * through inflateInternal and casts. A subclass supplies every view through the single
 * constructor, whose parameter order matches the field order.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

/**
 * Fields are final and assigned once, so a binding always points at the views of the layout
 * instance it was created for. A new inflate call yields a new binding with new views.
 */
public abstract class LogWorkoutBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final PrimaryButton saveButton;
    @NonNull
    public final RecyclerView challengeList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView durationTooltip;
    @NonNull
    public final IconEditText notesInput;
    @NonNull
    public final AppCompatImageView imageWorkoutPicture;
    @NonNull
    public final CardView photoCard;
    @NonNull
    public final IconEditText durationInput;
    @NonNull
    public final IconEditText distanceInput;
    @NonNull
    public final ConstraintLayout durationLayout;
    @NonNull
    public final IconEditText caloriesInput;
    @NonNull
    public final IconEditText layoutWorkoutIntensity;
    @NonNull
    public final IconEditText workoutTypeInput;
    @NonNull
    public final ConstraintLayout restLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View loading;
    @NonNull
    public final LinearLayoutCompat logWorkoutContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar repProgress;
    @NonNull
    public final TextView syncLoading;
    @NonNull
    public final SwitchCompat publishSwitch;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final ImageView typeTooltip;
    /**
     * A nested binding rather than a view. The header's views are reached through its own fields,
     * and headerInclude.getRoot() gives its root view.
     */
    @NonNull
    public final FeelingImagesBinding headerInclude;
    @NonNull
    public final ImageView weightTooltip;

    /**
     * With 26 positional parameters, several same-typed ones sit next to each other: durationInput
     * and distanceInput, the IconEditText run from caloriesInput to workoutTypeInput, and
     * restLayout with detailsLayout. A swapped pair compiles and shows up only as the wrong view
     * at runtime.
     */
    protected LogWorkoutBinding3(Object _bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, PrimaryButton saveButton
            , RecyclerView challengeList, TextView emptyText, ImageView durationTooltip, IconEditText notesInput
            , AppCompatImageView imageWorkoutPicture, CardView photoCard, IconEditText durationInput, IconEditText distanceInput
            , ConstraintLayout durationLayout, IconEditText caloriesInput, IconEditText layoutWorkoutIntensity, IconEditText workoutTypeInput
            , ConstraintLayout restLayout, ConstraintLayout detailsLayout, View loading, LinearLayoutCompat logWorkoutContainer
            , NestedScrollView scrollView, ProgressBar repProgress, TextView syncLoading, SwitchCompat publishSwitch
            , AppCompatTextView dateText, ImageView typeTooltip, FeelingImagesBinding headerInclude, ImageView weightTooltip) {
        // localFieldCount goes to ViewDataBinding, which sizes its observable-field listener slots
        // from it.
        super(_bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.challengeList = challengeList;
        this.emptyText = emptyText;
        this.durationTooltip = durationTooltip;
        this.notesInput = notesInput;
        this.imageWorkoutPicture = imageWorkoutPicture;
        this.photoCard = photoCard;
        this.durationInput = durationInput;
        this.distanceInput = distanceInput;
        this.durationLayout = durationLayout;
        this.caloriesInput = caloriesInput;
        this.layoutWorkoutIntensity = layoutWorkoutIntensity;
        this.workoutTypeInput = workoutTypeInput;
        this.restLayout = restLayout;
        this.detailsLayout = detailsLayout;
        this.loading = loading;
        this.logWorkoutContainer = logWorkoutContainer;
        this.scrollView = scrollView;
        this.repProgress = repProgress;
        this.syncLoading = syncLoading;
        this.publishSwitch = publishSwitch;
        this.dateText = dateText;
        this.typeTooltip = typeTooltip;
        this.headerInclude = headerInclude;
        this.weightTooltip = weightTooltip;
    }

    @NonNull
    public static LogWorkoutBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogWorkoutBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // attachToRoot takes effect only when root is non-null. When root is given, it also
        // supplies the layout params for the inflated tree.
        return (LogWorkoutBinding3) inflateInternal(inflater, R.layout.fragment_log_workout_new, root, attachToRoot
                , bindingComponent);
    }
}
