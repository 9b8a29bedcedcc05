/*
 * Abstract holder for a layout with title text, subtitle text and an icon. A subclass passes the
 * three views into the constructor; there is no inflate helper here.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextIconBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  /**
   * The subtitle is a plain TextView, while the title is an AppCompatTextView.
   */
  public final TextView subtitleText;

  public final AppCompatImageView iconImage;

  protected TextIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, TextView subtitleText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }
}
