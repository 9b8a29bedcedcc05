/*
 * Abstract binding for a layout holding a ChannelCoverView and a title text view, with static
 * factories that inflate it. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutIds.channelCoverItem, no parent and attachToRoot false, so the caller must add the
 * returned root view to a hierarchy itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.ChannelCoverView;

import app.resources.LayoutIds;

public abstract class ChannelCoverItemBinding extends ViewDataBinding {
    public final ChannelCoverView channelCover;
    public final AppCompatTextView title;

    protected ChannelCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChannelCoverView channelCover, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelCover = channelCover;
        this.title = title;
    }

    public static ChannelCoverItemBinding inflate(
        LayoutInflater inflater) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChannelCoverItemBinding inflate(
        LayoutInflater inflater, Object component) {
        // The cast throws ClassCastException if the binding created for LayoutIds.channelCoverItem
        // is not a ChannelCoverItemBinding.
        return (ChannelCoverItemBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutIds.channelCoverItem, null, false, component);
    }
}
