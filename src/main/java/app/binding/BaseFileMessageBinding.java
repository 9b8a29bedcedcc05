/*
 * Abstract data-binding base that holds the group channel, highlight info, file message and group
 * type that a subclass feeds to its message view, while declaring no views of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;

public abstract class BaseFileMessageBinding extends ViewDataBinding {

    // variables
    protected GroupChannel channel;
    protected HighlightMessageInfo highlightInfo;
    protected FileMessage fileMessage;
    protected MessageGroupType groupType;

    protected BaseFileMessageBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
