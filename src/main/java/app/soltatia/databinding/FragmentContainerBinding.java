/*
 * Exposes the views of the activity_fragment_container layout as public final fields. These are an
 * app bar holding a PassthroughToolbar, a back icon, a title, an event-feed button and an overflow
 * image, laid over a coordinator and an inner ConstraintLayout container. Inflation happens in the
 * four-argument inflate, and a subclass supplies the views to the constructor.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.soltatia.R;
import app.soltatia.widgets.PassthroughToolbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageView iconBack;

  public final AppCompatImageView btnGoToEventFeed;

  /**
   * Set from the constructor parameter imageLogo, so a subclass passes the overflow view in that
   * position.
   */
  public final ImageView btnOverflow;

  public final CoordinatorLayout coordinator;

  public final ConstraintLayout container;

  public final AppCompatTextView textTitle;

  public final PassthroughToolbar toolbar;

  /**
   * Each argument is stored in the field of the same name, except imageLogo, which becomes
   * btnOverflow. Nothing is checked for null.
   */
  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView iconBack, AppCompatImageView btnGoToEventFeed,
      ImageView imageLogo, CoordinatorLayout coordinator, ConstraintLayout container,
      AppCompatTextView textTitle, PassthroughToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.iconBack = iconBack;
    this.btnGoToEventFeed = btnGoToEventFeed;
    this.btnOverflow = imageLogo;
    this.coordinator = coordinator;
    this.container = container;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() when the caller supplies none.
   */
  public static FragmentContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // Inflates R.layout.activity_fragment_container with the given component and casts the result
    // to this type.
    return (FragmentContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToParent, component);
  }
}
