/*
 * Holds a primary button row's views, a PrimaryButton, three texts and an icon, set once by the
 * constructor.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.buttons.PrimaryButton;

public abstract class PrimaryButtonRowBinding extends ViewDataBinding {
  public final PrimaryButton openMailButton;

  public final TextView resendEmailButton;

  public final TextView emailSentText;

  public final TextView textC;

  public final ImageView icon;

  /**
   * Parameters are renamed on storage: button goes to openMailButton, textA to resendEmailButton
   * and textB to emailSentText. textC and icon keep their names.
   */
  protected PrimaryButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton button, TextView textA, TextView textB, TextView textC, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openMailButton = button;
    this.resendEmailButton = textA;
    this.emailSentText = textB;
    this.textC = textC;
    this.icon = icon;
  }
}
