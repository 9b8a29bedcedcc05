/*
 * Gives typed access to a toggle button, its label text and a progress bar from
 * view_top_text_checkbox, and inflates that layout through ViewDataBinding.inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ViewTopTextCheckboxBinding extends ViewDataBinding {
  public final AppCompatToggleButton toggleButton;

  public final TextView labelText;

  public final ProgressBar progressBar;

  /**
   * The fields are final, so the three views are fixed once the implementation passes them in.
   */
  protected ViewTopTextCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatToggleButton toggleButton, TextView labelText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButton = toggleButton;
    this.labelText = labelText;
    this.progressBar = progressBar;
  }

  public static ViewTopTextCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTopTextCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params; attachToRoot true also adds the view to root, as with
    // LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_top_text_checkbox, root, attachToRoot, component);
  }
}
