/*
 * Exposes a channel item's two dividers, its spacer and four text views (name, value, time,
 * status), and inflates R.layout.item_channel_item_view into a binding of this type. The
 * three-argument inflate uses DataBindingUtil's default component, and both paths end in
 * ViewDataBinding.inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ChannelItemViewBinding extends ViewDataBinding {

    /**
     * Distinct from bottomDivider; the two are separate views passed in as different constructor
     * arguments.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final View bottomDivider;

    /**
     * Stored by position: divider, spacer, the four texts, then bottomDivider. The four texts
     * share a type, so a wrong order would swap them silently.
     */
    protected ChannelItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, Space spacer, AppCompatTextView nameText, AppCompatTextView valueText,
            AppCompatTextView timeText, AppCompatTextView statusText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.spacer = spacer;
        this.nameText = nameText;
        this.valueText = valueText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static ChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; when attachToRoot is true the new view is added to root.
     */
    @NonNull
    public static ChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ChannelItemViewBinding>inflateInternal(inflater, R.layout.item_channel_item_view, root, attachToRoot, component);
    }
}
