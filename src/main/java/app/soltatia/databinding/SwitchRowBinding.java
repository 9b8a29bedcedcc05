/*
 * Holds the five views of a row with a SwitchCompat: title and subtitle texts, the switch, a
 * ConstraintLayout and a divider. The constructor stores each argument in the field of the same
 * name. There is no inflate method, so a subclass supplies the views.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView subtitleText;

  public final SwitchCompat switchToggle;

  public final ConstraintLayout rowLayout;

  public final View divider;

  /**
   * Arguments are bound by position, so titleText and subtitleText must not be swapped by callers.
   */
  protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, SwitchCompat switchToggle,
      ConstraintLayout rowLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.switchToggle = switchToggle;
    this.rowLayout = rowLayout;
    this.divider = divider;
  }
}
