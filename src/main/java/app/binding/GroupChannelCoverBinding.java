/*
 * Holds the cover view that a subclass passes in, stored once in a final field, and a protected
 * channel slot for subclasses to assign.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class GroupChannelCoverBinding extends ViewDataBinding {
    public final ChannelCoverView coverView;
    protected GroupChannel mChannel;

    protected GroupChannelCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ChannelCoverView coverView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
    }
}
