/*
 * Exposes the root LinearLayoutCompat, an AvatarImageView and two text views of
 * view_mountain_avatar. Inflation happens without a parent and unattached, and the caller adds the
 * returned root wherever it is needed.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public abstract class MountainAvatarBinding extends ViewDataBinding {

  /**
   * Here the root container is a public field, unlike the Impl classes in this package, which keep
   * their root private.
   */
  public final LinearLayoutCompat rootLayout;

  public final TextView nameText;

  public final AvatarImageView avatarImage;

  public final TextView subtitleText;

  protected MountainAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, TextView nameText, AvatarImageView avatarImage,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
  }

  public static MountainAvatarBinding inflate(LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MountainAvatarBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and false attach mean the root's layout_ attributes are ignored, so the caller
    // must supply layout params when adding the view.
    return (MountainAvatarBinding) inflateInternal(inflater, R.layout.view_mountain_avatar, null,
        false, component);
  }
}
