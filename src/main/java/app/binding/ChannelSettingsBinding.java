package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.ChannelSettingsView;

/**
 * Base binding for the channel settings screen: an app bar above the settings view.
 */
public abstract class ChannelSettingsBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final ChannelSettingsView channelSettings;

    /**
     * The app bar comes before the settings view in the parameters.
     */
    protected ChannelSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarView appBar, ChannelSettingsView channelSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.channelSettings = channelSettings;
    }
}
