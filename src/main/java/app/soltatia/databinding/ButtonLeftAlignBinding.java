package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import app.soltatia.R;

/**
 * Holds the icon and label of a left-aligned button.
 */
public abstract class ButtonLeftAlignBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  protected ButtonLeftAlignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  /**
   * Uses the component from e_2.d() when the caller supplies none.
   */
  public static ButtonLeftAlignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, e_2.d());
  }

  /**
   * Inflates view_button_left_align and casts the result to this type.
   */
  public static ButtonLeftAlignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    return (ButtonLeftAlignBinding)ViewDataBinding.s(inflater, R.layout.view_button_left_align, root, attachToParent, component);
  }
}
