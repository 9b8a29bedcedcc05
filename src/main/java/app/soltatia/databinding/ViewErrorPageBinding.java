/*
 * Declares the views of the error page layout as final fields and provides factories that inflate
 * the layout into an optional parent. A subclass supplies the located views through the protected
 * constructor. Both inflate overloads leave the choice of that subclass to
 * ViewDataBinding.inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

public abstract class ViewErrorPageBinding extends ViewDataBinding {
  public final PrimaryButton button;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView subtitleText;

  public final ImageView iconImage;

  protected ViewErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton button, TextView titleText, TextView messageText, TextView subtitleText,
      ImageView iconImage) {
    // Views are stored exactly as passed, in the order button, titleText, messageText,
    // subtitleText, iconImage; subclasses must cast their slots to match this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static ViewErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When root is null, attachToRoot has no parent to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewErrorPageBinding>inflateInternal(inflater, R.layout.view_error_page, root, attachToRoot, component);
  }
}
