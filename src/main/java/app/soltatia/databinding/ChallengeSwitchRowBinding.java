/*
 * Wraps the row_challenge_switch layout and exposes its single SwitchCompat as a public final
 * field. The three-argument inflate delegates to the four-argument one, which inflates the layout
 * and casts the result to this type.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.soltatia.R;

public abstract class ChallengeSwitchRowBinding extends ViewDataBinding {
  public final SwitchCompat switchToggle;

  protected ChallengeSwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given, with no null check.
    this.switchToggle = switchToggle;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() when the caller supplies none.
   */
  public static ChallengeSwitchRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ChallengeSwitchRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // The cast relies on R.layout.row_challenge_switch being bound to this class. With
    // attachToParent true, the row is added to root as it is inflated.
    return (ChallengeSwitchRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_challenge_switch, root, attachToParent, component);
  }
}
