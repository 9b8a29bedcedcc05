/*
 * Abstract base that exposes a message input layout's views as public final fields: two text
 * buttons, two image buttons, an edit text, a frame layout for attachments, a constraint layout
 * and a linear layout container. The subclass passes each view from its mapped array into the
 * constructor, which stores them unchanged. No variables or binding logic exist here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MessageInputBinding2 extends ViewDataBinding {
  public final AppCompatButton leftButton;

  public final AppCompatButton rightButton;

  public final FrameLayout attachmentLayout;

  public final AppCompatEditText messageEditText;

  public final AppCompatImageButton attachButton;

  public final AppCompatImageButton sendButton;

  public final ConstraintLayout inputLayout;

  public final LinearLayout buttonContainer;

  /**
   * Parameter order here fixes how the subclass must order its casts, and it differs from the slot
   * numbering used for the views.
   */
  protected MessageInputBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton leftButton, AppCompatButton rightButton,
      FrameLayout attachmentLayout, AppCompatEditText messageEditText,
      AppCompatImageButton attachButton, AppCompatImageButton sendButton,
      ConstraintLayout inputLayout, LinearLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.attachmentLayout = attachmentLayout;
    this.messageEditText = messageEditText;
    this.attachButton = attachButton;
    this.sendButton = sendButton;
    this.inputLayout = inputLayout;
    this.buttonContainer = buttonContainer;
  }
}
