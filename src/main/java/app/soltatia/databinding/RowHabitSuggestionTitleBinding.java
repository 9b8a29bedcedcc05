/*
 * Wraps a row layout that shows a single title TextView. Its inflate helpers take a parent and an
 * attach flag for use in list adapters.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class RowHabitSuggestionTitleBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;

    // Android Data Binding internal stuff
    protected RowHabitSuggestionTitleBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull android.widget.TextView textTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        // The title view is the only reference kept. Callers set its text directly, since no
        // variables are declared here.
        this.textTitle = textTitle;
    }

    @NonNull
    public static RowHabitSuggestionTitleBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Defaults the binding component. The parent is used for layout parameters, and
        // attachToRoot decides whether the row is added to it right away.
        return RowHabitSuggestionTitleBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHabitSuggestionTitleBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the subclass registered for
        // row_habit_suggestion_title.
        return (RowHabitSuggestionTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_habit_suggestion_title, root, attachToRoot, bindingComponent);
    }


}
