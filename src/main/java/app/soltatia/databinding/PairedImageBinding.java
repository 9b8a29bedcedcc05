/*
 * Abstract binding for a layout with two icons and two text views, declaring three bindable
 * values: maximum, current and label. A subclass implements the setters, which store into the
 * protected fields and apply them; only current has a getter here.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PairedImageBinding extends ViewDataBinding {

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * These fields change only through the subclass's setters, and until then they hold Java
   * defaults: 0 or null.
   */
  protected int maximum;

  protected int current;

  protected String label;

  protected PairedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setMaximum(int maximum);

  public int getCurrent() {
    return current;
  }

  public abstract void setCurrent(int current);

  public abstract void setLabel(String label);
}
