/*
 * Gives typed access to the eleven views of the challenge-completed screen: two buttons, six text
 * views, an image, a progress bar and a content container. The three-argument inflate fills in the
 * default binding component and hands off to the four-argument one, which inflates
 * R.layout.fragment_challenge_completed through inflateInternal and casts the result.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.DeepBlueButton;
import app.soltatia.widgets.buttons.PrimaryButton;

/**
 * Abstract, so a subclass maps the inflated views onto the constructor parameters. titleText,
 * subtitleText, dateText and durationText are four TextView parameters in a row. Passing dateText
 * where durationText belongs would still compile but would show the text in the wrong place.
 */
public abstract class ChallengeCompletedBinding extends ViewDataBinding {
    @NonNull
    public final DeepBlueButton deepBlueButton;
    @NonNull
    public final PrimaryButton primaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView noLimitLabel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final TextView footerText;

    protected ChallengeCompletedBinding(Object _bindingComponent, View root, int localFieldCount, DeepBlueButton deepBlueButton, PrimaryButton primaryButton
            , TextView titleText, TextView subtitleText, TextView dateText, TextView durationText
            , ImageView imageView, TextView noLimitLabel, ProgressBar progressBar, LinearLayoutCompat contentLayout
            , TextView footerText) {
        // localFieldCount goes to ViewDataBinding, which sizes its observable-field listener slots
        // from it. A count of 0 means no observable fields are watched.
        super(_bindingComponent, root, localFieldCount);
        this.deepBlueButton = deepBlueButton;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.imageView = imageView;
        this.noLimitLabel = noLimitLabel;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    @NonNull
    public static ChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // bindingComponent may be null, as the annotation allows. attachToRoot adds the inflated
        // tree to root only when root is non-null.
        return (ChallengeCompletedBinding) inflateInternal(inflater, R.layout.fragment_challenge_completed, root, attachToRoot
                , bindingComponent);
    }
}
