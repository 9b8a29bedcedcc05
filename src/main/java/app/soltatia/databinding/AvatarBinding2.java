/*
 * Holds the single AvatarImageView of an avatar layout in a public final field, set once by the
 * constructor that a subclass calls.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.AvatarImageView;

public abstract class AvatarBinding2 extends ViewDataBinding {
  public final AvatarImageView avatar;

  protected AvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }
}
