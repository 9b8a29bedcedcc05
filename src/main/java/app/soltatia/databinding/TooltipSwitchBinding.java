/*
 * Binds the view_tooltip_switch layout: a text label, a spacer, an icon and a SwitchCompat, each
 * in a public final field. The four-argument inflate inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type, and the shorter overload
 * forwards to it.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.soltatia.R;

public abstract class TooltipSwitchBinding extends ViewDataBinding {
  public final AppCompatTextView textLabel;

  public final Space spacer;

  public final AppCompatImageView icon;

  public final SwitchCompat switchToggle;

  /**
   * Stores each view as given. The subclass that calls this constructor decides which inflated
   * view fills each parameter, so it must keep the order label, spacer, icon, switch.
   */
  protected TooltipSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textLabel, Space spacer, AppCompatImageView icon, SwitchCompat switchToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLabel = textLabel;
    this.spacer = spacer;
    this.icon = icon;
    this.switchToggle = switchToggle;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() when the caller supplies none.
   */
  public static TooltipSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static TooltipSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // The cast holds only because R.layout.view_tooltip_switch is bound to this class.
    return (TooltipSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_tooltip_switch, root, attachToParent, component);
  }
}
