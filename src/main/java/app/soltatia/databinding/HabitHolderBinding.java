/*
 * Abstract binding for a habit row that holds typed references to a title, a subtitle, a nested
 * list and a progress bar. Both inflate helpers load row_habit_holder against the caller's parent,
 * and the shorter one supplies the default binding component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;

public abstract class HabitHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView habitTitle;

  @NonNull
  public final AppCompatTextView habitSubtitle;

  @NonNull
  public final RecyclerView habitList;

  @NonNull
  public final ProgressBar habitProgress;

  protected HabitHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView habitTitle, AppCompatTextView habitSubtitle, RecyclerView habitList,
      ProgressBar habitProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.habitTitle = habitTitle;
    this.habitSubtitle = habitSubtitle;
    this.habitList = habitList;
    this.habitProgress = habitProgress;
  }

  @NonNull
  public static HabitHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent gives the inflated row layout parameters from that parent, even when
    // attachToRoot is false and the row is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HabitHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which XML this binding wraps. Any other layout would not
    // produce this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_habit_holder, root, attachToRoot, component);
  }
}
