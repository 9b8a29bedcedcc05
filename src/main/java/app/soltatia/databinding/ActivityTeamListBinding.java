/*
 * Exposes the team list screen's views as typed fields and inflates the activity_team_list layout.
 * Both inflate paths go through inflateInternal with no parent and no attachment, so the caller
 * decides where the root view ends up.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ActivityTeamListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView chatTitle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBack;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView teammatesList;

    @androidx.annotation.NonNull
    public final android.view.View loadingView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView memberCountText;

    /**
     * This field is typed only as View. Callers that need toolbar-specific methods must cast it
     * after checking the real view class.
     */
    @androidx.annotation.NonNull
    public final android.view.View toolbar;

    // Android Data Binding internal stuff
    protected ActivityTeamListBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull androidx.appcompat.widget.AppCompatTextView chatTitle,
        @NonNull androidx.appcompat.widget.AppCompatImageView imageBack,
        @NonNull androidx.recyclerview.widget.RecyclerView teammatesList,
        @NonNull android.view.View loadingView,
        @NonNull androidx.appcompat.widget.AppCompatTextView memberCountText,
        @NonNull android.view.View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chatTitle = chatTitle;
        this.imageBack = imageBack;
        this.teammatesList = teammatesList;
        this.loadingView = loadingView;
        this.memberCountText = memberCountText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTeamListBinding inflate (@NonNull android.view.LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which may be null; the next overload
        // does the work.
        return ActivityTeamListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamListBinding inflate (@NonNull android.view.LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Because no parent is given, the layout parameters declared on the root in XML are not
        // applied until the view is added to a container.
        return (ActivityTeamListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_team_list, null, false, bindingComponent);
    }


}
