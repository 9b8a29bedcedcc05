/*
 * Abstract base holding the four values a file-message binding draws from: the file message,
 * highlight info, group channel and message group type. Subclasses assign them in their setters
 * and then request a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.model.HighlightMessageInfo;

public abstract class FileMessageBaseBinding extends ViewDataBinding {
    protected FileMessage fileMessage;
    protected HighlightMessageInfo highlightInfo;
    protected GroupChannel channel;
    protected MessageGroupType groupType;

    protected FileMessageBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
