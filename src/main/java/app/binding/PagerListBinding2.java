/*
 * Exposes the paging list view of a layout and inflates that layout, LayoutIds.pagerList, into
 * this binding type through the data binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.sendbird.uikit.widgets.PagerRecyclerView;

public abstract class PagerListBinding2 extends ViewDataBinding {
  @NonNull
  public final PagerRecyclerView pagerList;

  protected PagerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PagerRecyclerView pagerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerList = pagerList;
  }

  @NonNull
  public static PagerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself; the one-argument form supplies the default binding component.
    return ViewDataBinding.<PagerListBinding2>inflateInternal(inflater, LayoutIds.pagerList, null, false, component);
  }
}
