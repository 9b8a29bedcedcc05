/*
 * Holds typed references to the views of a profile workout card (texts, an avatar image, a spacer
 * and an icon) and inflates the card through two static methods. The concrete subclass fills the
 * final fields through the protected constructor in its declared order, and callers read the views
 * straight from those fields after inflation.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public abstract class ProfileWorkoutCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * avatarImage uses the app's own AvatarImageView type instead of a platform image view.
   */
  @NonNull
  public final AvatarImageView avatarImage;

  /**
   * spacer is the androidx.legacy Space, not android.widget.Space, so code that assigns or casts
   * it must use that type.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  /**
   * Each argument goes to the field with the same name, in the order declared.
   */
  protected ProfileWorkoutCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView titleText, final TextView subtitleText,
      final AvatarImageView avatarImage, final Space spacer, final TextView valueText,
      final TextView dateText, final AppCompatImageView iconImage, final TextView countText,
      final TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.spacer = spacer;
    this.valueText = valueText;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.countText = countText;
    this.detailText = detailText;
  }

  @NonNull
  public static ProfileWorkoutCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The usual entry point; it supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, so the three-argument form is the one to call, and it passes the default component
   * here.
   */
  @NonNull
  @Deprecated
  public static ProfileWorkoutCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates item_profile_workout_card into root, adding it only when attachToRoot is true, and
    // casts the result to this type.
    return (ProfileWorkoutCardBinding) inflateInternal(inflater, R.layout.item_profile_workout_card, root, attachToRoot, component);
  }
}
