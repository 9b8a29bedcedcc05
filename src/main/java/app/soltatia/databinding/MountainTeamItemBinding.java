/*
 * Binds the item_mountain_team layout: a title, a progress bar, a NonTouchableRecyclerView team
 * list and four stat texts, each held in a public final field. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_mountain_team. The result is cast to this
 * class, and the constructor fills the fields when a subclass calls it.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.soltatia.R;
import app.soltatia.widgets.NonTouchableRecyclerView;

public abstract class MountainTeamItemBinding extends ViewDataBinding {
  public final AppCompatTextView textTitle;

  public final ProgressBar progressBar;

  /**
   * Typed as NonTouchableRecyclerView, so callers get that widget's own members without a cast.
   */
  public final NonTouchableRecyclerView teamList;

  /**
   * The four stat fields, A to D, are set from the matching constructor parameters in that order.
   */
  public final AppCompatTextView textStatA;

  public final AppCompatTextView textStatB;

  public final AppCompatTextView textStatC;

  public final AppCompatTextView textStatD;

  protected MountainTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textTitle, ProgressBar progressBar, NonTouchableRecyclerView teamList,
      AppCompatTextView textStatA, AppCompatTextView textStatB, AppCompatTextView textStatC,
      AppCompatTextView textStatD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.progressBar = progressBar;
    this.teamList = teamList;
    this.textStatA = textStatA;
    this.textStatB = textStatB;
    this.textStatC = textStatC;
    this.textStatD = textStatD;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() when the caller supplies none.
   */
  public static MountainTeamItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static MountainTeamItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // The result is cast to this class. attachToParent controls whether the item view is added to
    // root straight away.
    return (MountainTeamItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mountain_team, root, attachToParent, component);
  }
}
