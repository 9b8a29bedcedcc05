/*
 * Declares eleven views of an in-progress challenge layout as public final fields. They are an app
 * bar with title and subtitle texts, a coordinator layout, a content frame, a stats area with goal
 * and total texts, a divider, a relative layout and a MountainPathView. Subclasses supply the
 * views through the constructor, and the fields never change afterwards. inflate and
 * inflateInternal let callers get an instance for R.layout.fragment_in_progress_challenge without
 * naming the concrete subclass.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.mountainrange.MountainPathView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentInProgressChallengeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RelativeLayout challengeLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView goalText;

    @NonNull
    public final MountainPathView mountainPathView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat statsLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalText;

    /**
     * The parameters are ordered differently from the field declarations. Keep subclass calls in
     * this order: four parameters are TextViews, so a swap compiles but shows goal or total text
     * in the wrong view.
     */
    protected FragmentInProgressChallengeBinding(Object bindingComponent, View root, int localFieldCount,
                                                 TextView titleText, TextView subtitleText, AppBarLayout appBar,
                                                 FrameLayout contentFrame, androidx.appcompat.widget.LinearLayoutCompat statsLayout,
                                                 TextView goalText, TextView totalText, CoordinatorLayout coordinatorLayout,
                                                 MountainPathView mountainPathView, RelativeLayout challengeLayout,
                                                 View divider) {
        // localFieldCount tells the superclass how many observable fields to track for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.statsLayout = statsLayout;
        this.goalText = goalText;
        this.totalText = totalText;
        this.coordinatorLayout = coordinatorLayout;
        this.mountainPathView = mountainPathView;
        this.challengeLayout = challengeLayout;
        this.divider = divider;
    }

    @NonNull
    public static FragmentInProgressChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflateInternal(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInProgressChallengeBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Returns the binding the library maps to fragment_in_progress_challenge, typed as this
        // abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_in_progress_challenge, root, attachToParent, bindingComponent);
    }
}
