/*
 * Exposes the button of a small colored-button layout and keeps the highlighted value that the
 * implementation class reads when it binds.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ColoredButtonBinding extends ViewDataBinding {
  protected Boolean highlighted;

  public final AppCompatButton button;

  protected ColoredButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
