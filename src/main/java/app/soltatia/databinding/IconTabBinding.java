/*
 * Abstract binding for an icon tab with a title and a subtitle text view. The inflate helpers load
 * view_icon_tab into an optional parent. The three-argument form uses the default binding
 * component, and the four-argument form lets the caller supply one.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class IconTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tabSubtitle;

  protected IconTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabTitle, TextView tabSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
    this.tabSubtitle = tabSubtitle;
  }

  @NonNull
  public static IconTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root inflates without layout parameters from a parent, and attachToRoot only takes
    // effect when a root is given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_icon_tab, root, attachToRoot, component);
  }
}
