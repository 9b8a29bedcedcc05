/*
 * Binds the event feed fragment's views: a create-post button in the body and another in the
 * toolbar, an empty-state block, the events list, a progress bar and a title. Inflation here takes
 * a parent and an attach flag. A fragment can pass its container so layout parameters are resolved
 * without attaching.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

/**
 * Views are stored once by the constructor and never reassigned. Visibility and content are set by
 * the caller through these fields.
 */
public abstract class FragmentEventFeedBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.buttons.SecondaryButton btnCreatePost;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnToolbarCreatePost;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyState;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView listEvents;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageEmpty;

    @androidx.annotation.NonNull
    public final android.widget.TextView textEmpty;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;

    // Android Data Binding internal stuff
    protected FragmentEventFeedBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull app.soltatia.widgets.buttons.SecondaryButton buttonSecondary,
        @NonNull androidx.appcompat.widget.AppCompatButton buttonFilter,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutEmpty,
        @NonNull androidx.recyclerview.widget.RecyclerView listEvents,
        @NonNull android.widget.ImageView imageEmpty,
        @NonNull android.widget.TextView textEmpty,
        @NonNull android.widget.ProgressBar progressLoading,
        @NonNull android.widget.TextView textTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        // Constructor parameter names differ from the field names: buttonSecondary is stored as
        // btnCreatePost, buttonFilter as btnToolbarCreatePost, layoutEmpty as emptyState and
        // progressLoading as progressBar. Callers must use the field names.
        this.btnCreatePost = buttonSecondary;
        this.btnToolbarCreatePost = buttonFilter;
        this.emptyState = layoutEmpty;
        this.listEvents = listEvents;
        this.imageEmpty = imageEmpty;
        this.textEmpty = textEmpty;
        this.progressBar = progressLoading;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FragmentEventFeedBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Pass false for attachToRoot when the caller hands
        // the root back for the framework to add. A view can have only one parent, so adding it
        // twice fails.
        return FragmentEventFeedBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventFeedBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters even when attachToRoot is false. The returned
        // binding still wraps this layout's views, not the parent.
        return (FragmentEventFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_feed, root, attachToRoot, bindingComponent);
    }


}
