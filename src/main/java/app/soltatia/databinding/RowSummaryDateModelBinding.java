/*
 * Exposes the single date text of the row_summary_date_model layout and inflates that layout
 * through ViewDataBinding.inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class RowSummaryDateModelBinding extends ViewDataBinding {
  public final TextView dateText;

  /**
   * The one view is supplied already cast.
   */
  protected RowSummaryDateModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  public static RowSummaryDateModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RowSummaryDateModelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params for the row; attachToRoot true also adds it to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_summary_date_model, root, attachToRoot, component);
  }
}
