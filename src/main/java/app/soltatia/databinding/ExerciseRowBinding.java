/*
 * Binds the row_exercise layout to two text views and inflates it through the data binding
 * library, the three-argument inflate forwarding to the four-argument one with the default binding
 * component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ExerciseRowBinding extends ViewDataBinding {

  public final TextView primaryText;

  public final TextView secondaryText;

  protected ExerciseRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public static ExerciseRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ExerciseRowBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ExerciseRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding for R.layout.row_exercise; with a null root the view
    // comes back detached and the caller must attach it.
    return (ExerciseRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_exercise, root, attachToRoot, component);
  }
}
