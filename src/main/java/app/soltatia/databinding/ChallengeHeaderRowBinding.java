/*
 * Exposes a challenge header row's title, subtitle and count text views, and inflates
 * R.layout.row_challenge_header into a binding of this type. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the three-argument one only supplies DataBindingUtil's
 * default component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ChallengeHeaderRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    /**
     * All three arguments are TextViews stored by position, so swapping any two would mislabel
     * fields without a cast error.
     */
    protected ChallengeHeaderRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @NonNull
    public static ChallengeHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through unchanged and may be null.
     */
    @NonNull
    public static ChallengeHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ChallengeHeaderRowBinding>inflateInternal(inflater, R.layout.row_challenge_header, root, attachToRoot, component);
    }
}
