/*
 * Holds typed references to the ten views of an activity detail screen, so callers can reach them
 * without findViewById. The class is abstract, and ActivityDetailBindingImpl supplies the
 * constructor that pulls each view out of the inflated hierarchy. ViewDataBinding owns the root
 * view and the rebind cycle, and this class only stores the references.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.widgets.buttons.ErrorButton;

public abstract class ActivityDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView activityName;

    @NonNull
    public final TextView activityTime;

    @NonNull
    public final ErrorButton deleteWorkoutButton;

    @NonNull
    public final TextView calories;

    @NonNull
    public final TextView dateTime;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView challengesRecycler;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are stored by position into the field of the same name. _localFieldCount sizes the
     * superclass's table of watched fields, and ActivityDetailBindingImpl passes 0 because it
     * watches none.
     */
    protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView activityName, TextView activityTime, ErrorButton deleteWorkoutButton,
            TextView calories, TextView dateTime, AppCompatImageView image,
            AppCompatTextView message, NestedScrollView scrollView, RecyclerView challengesRecycler,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityName = activityName;
        this.activityTime = activityTime;
        this.deleteWorkoutButton = deleteWorkoutButton;
        this.calories = calories;
        this.dateTime = dateTime;
        this.image = image;
        this.message = message;
        this.scrollView = scrollView;
        this.challengesRecycler = challengesRecycler;
        this.titleText = titleText;
    }
}
