/*
 * Abstract base holding the file message, open channel and message group type for an open-channel
 * file binding; subclasses assign these fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.OpenChannel;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class OpenChannelFileBaseBinding extends ViewDataBinding {
    protected FileMessage fileMessage;
    protected OpenChannel channel;
    protected MessageGroupType groupType;

    protected OpenChannelFileBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
