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
 * Abstract base for the workout logging screen. It holds twenty-six view references, including one
 * nested binding for an included layout.
 */
public abstract class LogWorkoutBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final PrimaryButton saveButton;
    @NonNull
    public final RecyclerView exerciseList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final IconEditText notesInput;
    @NonNull
    public final AppCompatImageView closeImage;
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
    public final IconEditText repsInput;
    @NonNull
    public final IconEditText setsInput;
    @NonNull
    public final ConstraintLayout restLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayoutCompat infoGroup;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final SwitchCompat publishSwitch;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final ImageView coverImage;
    /**
     * This is a nested binding rather than a view. Its own views are reached through
     * headerInclude, not through this class.
     */
    @NonNull
    public final FeelingImagesBinding headerInclude;
    @NonNull
    public final ImageView backImage;

    /**
     * The parameter order here is the contract with generated subclasses. Many neighbours share
     * the same type (IconEditText, ConstraintLayout, ImageView), so reordering them compiles but
     * wires the wrong views.
     */
    protected LogWorkoutBinding3(Object _bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, PrimaryButton saveButton
            , RecyclerView exerciseList, TextView emptyText, ImageView photoImage, IconEditText notesInput
            , AppCompatImageView closeImage, CardView photoCard, IconEditText durationInput, IconEditText distanceInput
            , ConstraintLayout durationLayout, IconEditText caloriesInput, IconEditText repsInput, IconEditText setsInput
            , ConstraintLayout restLayout, ConstraintLayout detailsLayout, View divider, LinearLayoutCompat infoGroup
            , NestedScrollView scrollView, ProgressBar progressBar, TextView totalText, SwitchCompat publishSwitch
            , AppCompatTextView dateText, ImageView coverImage, FeelingImagesBinding headerInclude, ImageView backImage) {
        // localFieldCount sizes the table of observed fields in the base class and must match what
        // the subclass tracks.
        super(_bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.exerciseList = exerciseList;
        this.emptyText = emptyText;
        this.photoImage = photoImage;
        this.notesInput = notesInput;
        this.closeImage = closeImage;
        this.photoCard = photoCard;
        this.durationInput = durationInput;
        this.distanceInput = distanceInput;
        this.durationLayout = durationLayout;
        this.caloriesInput = caloriesInput;
        this.repsInput = repsInput;
        this.setsInput = setsInput;
        this.restLayout = restLayout;
        this.detailsLayout = detailsLayout;
        this.divider = divider;
        this.infoGroup = infoGroup;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.totalText = totalText;
        this.publishSwitch = publishSwitch;
        this.dateText = dateText;
        this.coverImage = coverImage;
        // Keeping the included binding lets its views be reached without a second lookup.
        this.headerInclude = headerInclude;
        this.backImage = backImage;
    }

    @NonNull
    public static LogWorkoutBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogWorkoutBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // The layout resource named here decides which subclass inflateInternal builds; the cast
        // assumes that subclass extends this type.
        return (LogWorkoutBinding3) inflateInternal(inflater, R.layout.fragment_log_workout_new, root, attachToRoot
                , bindingComponent);
    }
}
