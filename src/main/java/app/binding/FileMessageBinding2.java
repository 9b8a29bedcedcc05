/*
 * Abstract binding base holding three variables, a file message, its group channel and a message
 * group type, which the generated subclass stores and passes together to one draw call.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;

public abstract class FileMessageBinding2 extends ViewDataBinding {
  protected MessageGroupType messageGroupType;

  protected FileMessage fileMessage;

  protected GroupChannel groupChannel;

  protected FileMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
