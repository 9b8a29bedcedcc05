/*
 * Holds the five channel-screen widgets that a subclass passes in after mapping the inflated
 * layout, each in a final field set once, plus a view-model slot.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.vm.ChannelViewModel;
import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.MessageInputView;
import com.sendbird.uikit.widgets.MessageRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

public abstract class ChannelBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final MessageRecyclerView messageList;
    public final StatusFrameView statusFrame;
    public final AppCompatTextView emptyText;
    public final MessageInputView messageInput;
    /**
     * Filled by ChannelBindingImpl.setViewModel and null until that call.
     */
    protected ChannelViewModel mViewModel;

    /**
     * Widgets are bound by position, so a subclass must pass them in exactly this order.
     */
    protected ChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppBarView appBar, MessageRecyclerView messageList,
                             StatusFrameView statusFrame, AppCompatTextView emptyText,
                             MessageInputView messageInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.messageList = messageList;
        this.statusFrame = statusFrame;
        this.emptyText = emptyText;
        this.messageInput = messageInput;
    }
}
