/*
 * Holds thirteen view references for the mountain screen. They are two PrimaryButtons and two
 * toolbar AppCompatButtons for creating and joining, an event-feed image, a secondary button, an
 * empty-state layout, an avatar, title and subtitle texts, a progress bar, a teams RecyclerView
 * and a counter. inflate builds it from R.layout.fragment_mountain through
 * ViewDataBinding.inflateInternal, and the three-argument form only fills in DataBindingUtil's
 * default component. All fields are final and set once in the constructor, so the same views are
 * returned for the binding's whole life.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.buttons.SecondaryButton;

public abstract class MountainBinding extends ViewDataBinding {

    @NonNull
    public final PrimaryButton createChallengeButton;

    @NonNull
    public final PrimaryButton joinButton;

    @NonNull
    public final AppCompatImageView btnGoToEventFeed;

    @NonNull
    public final SecondaryButton secondaryButton;

    @NonNull
    public final AppCompatButton btnToolbarCreateChallenge;

    @NonNull
    public final AppCompatButton btnToolbarJoinChallenge;

    /**
     * A ConstraintLayout, so changing its visibility hides or shows everything inside it at once.
     */
    @NonNull
    public final ConstraintLayout emptyState;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewTeams;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatTextView counterText;

    /**
     * Views are stored in field order. A subclass that passes them out of order fails only where
     * the types differ; same-typed neighbours, such as the two PrimaryButtons or the two toolbar
     * buttons, would swap silently.
     */
    protected MountainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PrimaryButton createChallengeButton, PrimaryButton joinButton, AppCompatImageView btnGoToEventFeed,
            SecondaryButton secondaryButton, AppCompatButton btnToolbarCreateChallenge,
            AppCompatButton btnToolbarJoinChallenge, ConstraintLayout emptyState, ImageView avatarImage,
            TextView titleText, ProgressBar progressBar, RecyclerView recyclerViewTeams,
            TextView subtitleText, AppCompatTextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createChallengeButton = createChallengeButton;
        this.joinButton = joinButton;
        this.btnGoToEventFeed = btnGoToEventFeed;
        this.secondaryButton = secondaryButton;
        this.btnToolbarCreateChallenge = btnToolbarCreateChallenge;
        this.btnToolbarJoinChallenge = btnToolbarJoinChallenge;
        this.emptyState = emptyState;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.recyclerViewTeams = recyclerViewTeams;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static MountainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null and is handed on unchanged.
     */
    @NonNull
    public static MountainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MountainBinding>inflateInternal(inflater, R.layout.fragment_mountain, root, attachToRoot, component);
    }
}
