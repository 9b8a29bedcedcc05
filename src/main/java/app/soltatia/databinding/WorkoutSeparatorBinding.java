/*
 * Binds item_workout_separator and exposes its one AppCompatTextView as labelText. The short
 * inflate overload fills in the default DataBindingComponent and calls the full one, which
 * inflates the layout under the given parent and casts the resulting binding.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class WorkoutSeparatorBinding extends ViewDataBinding {

  public final AppCompatTextView labelText;

  protected WorkoutSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public static WorkoutSeparatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WorkoutSeparatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params; with attachToRoot true the view is also added to root, and the
    // returned binding still refers to the newly inflated view.
    return (WorkoutSeparatorBinding) inflateInternal(inflater, R.layout.item_workout_separator, root,
        attachToRoot, component);
  }
}
