/*
 * Declares the file message, channel and group type that FileMessageBindingImpl's setters fill and
 * its executeBindings passes on to draw the row.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class FileMessageBinding extends ViewDataBinding {
    protected FileMessage mFileMessage;
    protected GroupChannel mChannel;
    protected MessageGroupType mMessageGroupType;

    protected FileMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
