/*
 * Gives the all-workouts screen typed access to its views: separate content and empty-state
 * containers, two progress bars, a list and several buttons and texts. The layout is
 * fragment_all_workouts. The only inflate path supplies no parent, so the caller must add or
 * return binding.getRoot() itself. Switching between loading, empty and content states is left to
 * the caller, which toggles visibility on these fields. This class holds no state beyond the view
 * references.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

/**
 * The protected constructor only stores views. All fields are final, so the references never
 * change after inflation.
 */
public abstract class FragmentAllWorkoutsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.buttons.PrimaryButton buttonPrimary;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.buttons.PrimaryButton buttonSecondary;

    /**
     * buttonAction is a plain AppCompatButton, while buttonPrimary and buttonSecondary use the
     * app's PrimaryButton type. Code that handles them together must use a shared supertype.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonAction;

    @androidx.annotation.NonNull
    public final android.widget.TextView textEmpty;

    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;

    /**
     * progressLoading and progressMore are separate bars. Showing one does not hide the other, so
     * the caller must manage both.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressLoading;

    /**
     * layoutContent and layoutEmpty are containers whose visibility the caller sets. Nothing here
     * keeps them mutually exclusive.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageEmpty;

    @androidx.annotation.NonNull
    public final android.widget.TextView textCount;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressMore;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView listWorkouts;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameContainer;

    @androidx.annotation.NonNull
    public final android.widget.TextView textSubtitle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textHeader;

    // Android Data Binding internal stuff
    protected FragmentAllWorkoutsBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull app.soltatia.widgets.buttons.PrimaryButton buttonPrimary,
        @NonNull app.soltatia.widgets.buttons.PrimaryButton buttonSecondary,
        @NonNull androidx.appcompat.widget.AppCompatButton buttonAction,
        @NonNull android.widget.TextView textEmpty,
        @NonNull android.widget.TextView textTitle,
        @NonNull android.widget.ProgressBar progressLoading,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutContent,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutEmpty,
        @NonNull android.widget.ImageView imageEmpty,
        @NonNull android.widget.TextView textCount,
        @NonNull android.widget.ProgressBar progressMore,
        @NonNull androidx.recyclerview.widget.RecyclerView listWorkouts,
        @NonNull android.widget.FrameLayout frameContainer,
        @NonNull android.widget.TextView textSubtitle,
        @NonNull androidx.appcompat.widget.AppCompatTextView textHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.buttonAction = buttonAction;
        this.textEmpty = textEmpty;
        this.textTitle = textTitle;
        this.progressLoading = progressLoading;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.imageEmpty = imageEmpty;
        this.textCount = textCount;
        this.progressMore = progressMore;
        this.listWorkouts = listWorkouts;
        this.frameContainer = frameContainer;
        this.textSubtitle = textSubtitle;
        this.textHeader = textHeader;
    }

    @NonNull
    public static FragmentAllWorkoutsBinding inflate (@NonNull android.view.LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which stays null unless the app sets
        // one.
        return FragmentAllWorkoutsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllWorkoutsBinding inflate (@NonNull android.view.LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // A null parent with attach set to false returns a detached root. Its XML layout
        // parameters are not resolved against any container.
        return (FragmentAllWorkoutsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_workouts, null, false, bindingComponent);
    }


}
