/*
 * Holds the views of a user-avatar layout: a plain ImageView, an AvatarImageView and a name label.
 * It also has protected slots for a User and a click listener. The class is abstract and declares
 * no inflate methods or setters, so nothing here writes mUser or mClickListener.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.soltatia.domain.User;
import app.soltatia.widgets.AvatarImageView;

public abstract class UserAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AvatarImageView avatarView;

  @NonNull
  public final TextView nameLabel;

  /**
   * Null until something outside this class assigns it.
   */
  protected User mUser;

  protected View.OnClickListener mClickListener;

  protected UserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, AvatarImageView avatarView, TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarView = avatarView;
    this.nameLabel = nameLabel;
  }
}
