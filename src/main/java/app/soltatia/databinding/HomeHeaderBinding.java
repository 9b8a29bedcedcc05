/*
 * Binds the row_home_header layout, which exposes a single TextView, headerText. The two inflate
 * overloads differ only in whether the caller supplies a DataBindingComponent or the default one
 * is used.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class HomeHeaderBinding extends ViewDataBinding {

  public final TextView headerText;

  protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  public static HomeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding created for row_home_header extends this class.
    return (HomeHeaderBinding) inflateInternal(inflater, R.layout.row_home_header, root,
        attachToRoot, component);
  }
}
