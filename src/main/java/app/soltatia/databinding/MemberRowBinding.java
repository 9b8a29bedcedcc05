/*
 * Binds the row_member layout, exposing a member's avatar, role text, admin label and remove
 * button as public final fields. The four-argument inflate inflates R.layout.row_member through
 * ViewDataBinding.inflateInternal and casts the result, and the shorter overload forwards to it.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public abstract class MemberRowBinding extends ViewDataBinding {
  public final TextView adminLabel;

  public final AppCompatButton btnRemove;

  public final AvatarImageView avatar;

  public final TextView textRole;

  /**
   * Each view is stored unchanged. Which view reaches which parameter is decided by the subclass
   * that calls this constructor, so its argument order must match: admin label, remove button,
   * avatar, role text.
   */
  protected MemberRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adminLabel, AppCompatButton btnRemove, AvatarImageView avatar, TextView textRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminLabel = adminLabel;
    this.btnRemove = btnRemove;
    this.avatar = avatar;
    this.textRole = textRole;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() when the caller supplies none.
   */
  public static MemberRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static MemberRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // attachToParent decides whether the inflated row is added to root at once.
    return (MemberRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_member, root, attachToParent, component);
  }
}
