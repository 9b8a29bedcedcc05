/*
 * Keeps a file message, its group channel and a message group type as protected fields, for a
 * subclass to fill through its setters and read when it binds views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class FileMessageGroupBinding extends ViewDataBinding {
  protected MessageGroupType messageGroupType;

  protected FileMessage fileMessage;

  protected GroupChannel groupChannel;

  protected FileMessageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
