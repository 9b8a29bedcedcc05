/*
 * Base for a file-message binding that holds a message, its group channel and its group type. The
 * subclass setters store into these fields, and executeBindings reads all three together.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class FileMessageBinding4 extends ViewDataBinding {
  protected MessageGroupType messageGroupType;

  protected FileMessage fileMessage;

  protected GroupChannel groupChannel;

  protected FileMessageBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
