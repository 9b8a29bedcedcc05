/*
 * Gives typed access to the views of the promo code dialog layout and inflates that layout. Both
 * static inflate methods end in ViewDataBinding.inflateInternal, which inflates the layout and
 * builds the concrete binding that fills these final fields through the constructor.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

public abstract class DialogPromoCodeBinding extends ViewDataBinding {

  public final PrimaryButton closeImage;

  public final ImageView logoImage;

  /**
   * Holds an image view, not a text field; text entry comes through titleText, which is the
   * AppCompatEditText.
   */
  public final AppCompatImageView codeInput;

  public final AppCompatEditText titleText;

  public final TextView divider;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View messageText;

  public final TextView submitButton;

  protected DialogPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton closeImage, ImageView logoImage, AppCompatImageView codeInput,
      AppCompatEditText titleText, TextView divider, View messageText, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.codeInput = codeInput;
    this.titleText = titleText;
    this.divider = divider;
    this.messageText = messageText;
    this.submitButton = submitButton;
  }

  /**
   * Uses the app's default binding component, so adapters set through
   * DataBindingUtil.setDefaultComponent apply here as well.
   */
  public static DialogPromoCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return DialogPromoCodeBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogPromoCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because this layout is bound to this class; with attachToRoot true the view
    // is added to root, and root may be null only when it is false.
    return (DialogPromoCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_promo_code, root, attachToRoot, component);
  }
}
