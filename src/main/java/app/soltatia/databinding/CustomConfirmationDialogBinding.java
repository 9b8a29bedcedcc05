/*
 * Gives typed access to the confirm button and message text of view_custom_confirmation_dialog and
 * inflates that layout through ViewDataBinding.inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

public abstract class CustomConfirmationDialogBinding extends ViewDataBinding {
  public final PrimaryButton confirmButton;

  public final TextView messageText;

  protected CustomConfirmationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrimaryButton confirmButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  public static CustomConfirmationDialogBinding inflate(LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomConfirmationDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated detached with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_confirmation_dialog, null, false, component);
  }
}
