/*
 * Abstract base that exposes the channel screen's views as public final fields: an app bar, header
 * text, a message list, a status frame, an empty-state image and a message input inside a root
 * constraint layout. The subclass's constructor passes each view in from its mapped view array.
 * There are no binding variables, so these fields are the only way callers reach the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.MessageInputView;
import com.sendbird.uikit.widgets.MessageRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

public abstract class ChannelBinding2 extends ViewDataBinding {
  public final ImageView emptyImage;

  public final AppBarView appBar;

  public final MessageRecyclerView messageList;

  public final ConstraintLayout rootLayout;

  public final StatusFrameView statusFrame;

  public final AppCompatTextView headerText;

  public final MessageInputView messageInput;

  protected ChannelBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImage, AppBarView appBar,
      MessageRecyclerView messageList, ConstraintLayout rootLayout, StatusFrameView statusFrame,
      AppCompatTextView headerText, MessageInputView messageInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.appBar = appBar;
    this.messageList = messageList;
    this.rootLayout = rootLayout;
    this.statusFrame = statusFrame;
    this.headerText = headerText;
    this.messageInput = messageInput;
  }
}
