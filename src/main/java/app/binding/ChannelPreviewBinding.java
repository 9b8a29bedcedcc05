/*
 * Abstract binding for a layout whose root is a ChannelPreview. It keeps the last bound
 * GroupChannel in mChannel for a subclass to draw. The inflate overloads pass the caller's parent
 * and attachToRoot through to inflateInternal with LayoutIds.channelPreview, and use the default
 * component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.widgets.ChannelPreview;

import app.resources.LayoutIds;

public abstract class ChannelPreviewBinding extends ViewDataBinding {
    /**
     * Null until bind is first called.
     */
    protected GroupChannel mChannel;
    public final ChannelPreview channelPreview;

    protected ChannelPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChannelPreview channelPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelPreview = channelPreview;
    }

    public static ChannelPreviewBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChannelPreviewBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return (ChannelPreviewBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutIds.channelPreview, root, attachToRoot, component);
    }

    /**
     * The implementation stores the channel and schedules a redraw; setVariable with the channel
     * id also arrives here.
     */
    public abstract void bind(GroupChannel channel);
}
