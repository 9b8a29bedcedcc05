/*
 * Abstract binding for the home screen with typed references to its root constraint layout, an
 * included layout exposed as a LogWorkoutBinding2 object, a divider, a recycler list and a title.
 * A subclass locates the views and passes them to the constructor, which stores each one once.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeRoot;

  @NonNull
  public final LogWorkoutBinding2 layoutCustomChip;

  @NonNull
  public final View homeDivider;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final TextView homeTitle;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeRoot, LogWorkoutBinding2 layoutCustomChip, View homeDivider,
      RecyclerView homeRecycler, TextView homeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRoot = homeRoot;
    this.layoutCustomChip = layoutCustomChip;
    this.homeDivider = homeDivider;
    this.homeRecycler = homeRecycler;
    this.homeTitle = homeTitle;
  }
}
