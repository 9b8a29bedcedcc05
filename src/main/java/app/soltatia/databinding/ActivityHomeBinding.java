/*
 * Holds typed references to the views of the activity_home layout and creates them. Each inflate
 * overload ends in ViewDataBinding.inflateInternal, which inflates the layout and returns the
 * binding whose fields point at its views.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.soltatia.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final ConstraintLayout rootLayout;

  public final FragmentContainerView fragmentContainer;

  public final View divider;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ConstraintLayout rootLayout,
      FragmentContainerView fragmentContainer, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.divider = divider;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    // Passes the default binding component held by DataBindingUtil, for callers that supply none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout params
    // and the caller must attach it to a window or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }
}
