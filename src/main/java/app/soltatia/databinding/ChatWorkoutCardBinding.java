/*
 * Exposes the eleven views of the workout card row. These are six text views for name, title,
 * subtitle, duration, calories and an extra line, plus an avatar, a flame image, a progress bar, a
 * chip group for tags and a ConstraintLayout. The protected constructor stores views already found
 * in the inflated tree. The inflate overloads create the row from R.layout.row_chat_workout_card,
 * the shorter one filling in the default binding component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

import com.google.android.material.chip.ChipGroup;

public abstract class ChatWorkoutCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView caloriesView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final AvatarImageView avatarView;
    @NonNull
    public final TextView extraView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final AppCompatImageView flameImage;

    /**
     * Parameter order differs from field order: rootLayout comes fifth and flameImage seventh. Six
     * parameters are TextView, so a misordered call still compiles but can point fields such as
     * titleView and durationView at the wrong text.
     */
    protected ChatWorkoutCardBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView caloriesView,
            TextView subtitleView,
            AvatarImageView avatarView,
            TextView extraView,
            ConstraintLayout rootLayout,
            TextView titleView,
            AppCompatImageView flameImage,
            TextView durationView,
            ProgressBar progressBar,
            ChipGroup tagGroup,
            TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.caloriesView = caloriesView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.extraView = extraView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.durationView = durationView;
        this.progressBar = progressBar;
        this.tagGroup = tagGroup;
        this.nameView = nameView;
        this.flameImage = flameImage;
    }

    public static ChatWorkoutCardBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ChatWorkoutCardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChatWorkoutCardBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // returned binding's root view itself.
        return (ChatWorkoutCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_chat_workout_card, root, attachToRoot, bindingComponent);
    }
}
