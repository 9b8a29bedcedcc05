/*
 * Exposes the error message, progress bar and retry button of the item_paging_loader layout, and
 * inflates that layout through ViewDataBinding.inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ItemPagingLoaderBinding extends ViewDataBinding {
  public final TextView errorMessageText;

  public final ProgressBar progressBar;

  public final Button retryButton;

  /**
   * Stores the views that the implementation casts from its bindings array; each field is final
   * after construction.
   */
  protected ItemPagingLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessageText, ProgressBar progressBar, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageText = errorMessageText;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  public static ItemPagingLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPagingLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root provides layout params; attachToRoot true also adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_paging_loader, root, attachToRoot, component);
  }
}
