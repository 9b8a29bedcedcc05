/*
 * Typed access to the wearable row layout: an action button, a divider, a label and a container.
 * The static inflate methods create it through ViewDataBinding.inflateInternal, and the short form
 * uses DataBindingUtil's default component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.LeftAlignButton;

public abstract class WearableRowBinding extends ViewDataBinding {

  public final LeftAlignButton actionButton;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View dividerView;

  public final TextView labelText;

  public final ConstraintLayout container;

  protected WearableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeftAlignButton actionButton, View dividerView, TextView labelText,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.container = container;
  }

  public static WearableRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return WearableRowBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static WearableRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast is to this abstract type; the object actually created is the concrete binding class
    // registered for R.layout.row_wearable.
    return (WearableRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_wearable, root, attachToRoot, component);
  }
}
