/*
 * Holds typed references to a layout's app bar, paging list and status frame, so callers reach
 * these views without lookups; AppBarPagerBindingImpl finds the views and passes them in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

public abstract class AppBarPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarView appBar;

  @NonNull
  public final PagerRecyclerView pagerList;

  @NonNull
  public final StatusFrameView statusFrame;

  /**
   * Each field is final and set once here; _localFieldCount goes straight to the base binding.
   */
  protected AppBarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarView appBar, PagerRecyclerView pagerList, StatusFrameView statusFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.pagerList = pagerList;
    this.statusFrame = statusFrame;
  }
}
