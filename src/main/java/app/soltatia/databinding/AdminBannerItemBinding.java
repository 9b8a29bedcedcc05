/*
 * Holds typed references to the seven views of the item_admin_banner_view layout so callers can
 * reach them without looking each one up by id. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal and cast the result to this type. The concrete subclass
 * finds the views in the inflated tree and passes them to the constructor, which stores them once
 * in final fields.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class AdminBannerItemBinding extends ViewDataBinding {

  public final Group statsGroup;

  public final View separator;

  public final AppCompatTextView calories;

  public final AppCompatTextView labelRemTime;

  public final AppCompatTextView remTime;

  public final AppCompatTextView time;

  public final AppCompatTextView title;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to
   * ViewDataBinding unchanged, so callers must keep the argument order exactly.
   */
  protected AdminBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group statsGroup, View separator, AppCompatTextView calories, AppCompatTextView labelRemTime,
      AppCompatTextView remTime, AppCompatTextView time, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsGroup = statsGroup;
    this.separator = separator;
    this.calories = calories;
    this.labelRemTime = labelRemTime;
    this.remTime = remTime;
    this.time = time;
    this.title = title;
  }

  public static AdminBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds, so callers
    // without their own component get the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdminBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root. The cast holds only if the binding
    // created for item_admin_banner_view extends this class.
    return (AdminBannerItemBinding) inflateInternal(inflater, R.layout.item_admin_banner_view, root,
        attachToRoot, component);
  }
}
