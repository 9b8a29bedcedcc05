/*
 * Declares a binding that exposes the two text views of the post menu layout and inflates that
 * layout. The protected constructor stores both views for subclasses, and the four-argument
 * inflate passes the parent and the attach flag straight to inflateInternal.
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

@SuppressWarnings("unchecked")
public abstract class ViewPostMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  protected ViewPostMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static ViewPostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to that root.
    return ViewDataBinding.<ViewPostMenuBinding>inflateInternal(inflater, R.layout.view_post_menu, root, attachToRoot, component);
  }
}
