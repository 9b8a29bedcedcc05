/*
 * Abstract binding that holds the open channel, file message and group type for a subclass to
 * bind, with no view fields of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.OpenChannel;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class BaseOpenChannelFileBinding extends ViewDataBinding {

    // variables
    protected OpenChannel channel;
    protected FileMessage fileMessage;
    protected MessageGroupType groupType;


    protected BaseOpenChannelFileBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
