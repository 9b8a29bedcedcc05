/*
 * Exposes the calories text, delete button, root layout and challenge name of the
 * item_delete_workout row, and inflates that row through ViewDataBinding.inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ItemDeleteWorkoutBinding extends ViewDataBinding {
  public final AppCompatTextView caloriesText;

  public final AppCompatImageButton deleteButton;

  /**
   * The implementation fills this with the layout root, slot 0.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView challengeNameText;

  protected ItemDeleteWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView caloriesText, AppCompatImageButton deleteButton,
      ConstraintLayout rootLayout, AppCompatTextView challengeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesText = caloriesText;
    this.deleteButton = deleteButton;
    this.rootLayout = rootLayout;
    this.challengeNameText = challengeNameText;
  }

  public static ItemDeleteWorkoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeleteWorkoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params for the row; attachToRoot true also adds the row to root, as
    // with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_delete_workout, root, attachToRoot, component);
  }
}
