/*
 * Base binding that holds a message group type, an open channel and a file message for subclasses
 * to fill. It locates no views itself, so its constructor only forwards to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.OpenChannel;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class FileMessageBinding5 extends ViewDataBinding {

    protected MessageGroupType groupType;
    protected OpenChannel channel;
    protected FileMessage fileMessage;

    protected FileMessageBinding5(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
