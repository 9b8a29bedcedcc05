/*
 * Gives typed access to the icon and label of the left-aligned button layout. It inflates that
 * layout through ViewDataBinding.inflateInternal, which returns the binding mapped to the layout.
 * Both fields are final and set once, in the constructor a subclass calls.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.soltatia.R;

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
   * Uses the component from DataBindingUtil.getDefaultComponent() when the caller supplies none.
   */
  public static ButtonLeftAlignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ButtonLeftAlignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // The cast holds because R.layout.view_button_left_align is bound to this type. When
    // attachToParent is true, the inflated view is added to root as part of inflation.
    return (ButtonLeftAlignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_button_left_align, root, attachToParent, component);
  }
}
