/*
 * Holds an avatar view and a name text for a reaction list item, and inflates the item_who_reacted
 * layout. The three-argument inflate forwards to the four-argument one with DataBindingUtil's
 * default component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public abstract class WhoReactedItemBinding extends ViewDataBinding {

  public final AvatarImageView avatar;

  public final TextView nameText;

  protected WhoReactedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView avatar, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
  }

  public static WhoReactedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return WhoReactedItemBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static WhoReactedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the concrete binding for this layout, cast to this abstract type; with attachToRoot
    // false the caller must add the root view itself.
    return (WhoReactedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_who_reacted, root, attachToRoot, component);
  }
}
