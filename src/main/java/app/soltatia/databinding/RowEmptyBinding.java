/*
 * Exposes the title and subtitle texts of the row_empty layout and inflates that layout through
 * ViewDataBinding.inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class RowEmptyBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Both text views arrive from the implementation and stay fixed for the life of the binding.
   */
  protected RowEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static RowEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RowEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params; attachToRoot true also adds the row to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_empty, root, attachToRoot, component);
  }
}
