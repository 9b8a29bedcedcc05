/*
 * Declares the views of a checkable item (an icon, a check icon, a title and a subtitle) together
 * with three bindable values. Writing those values is left to a subclass through the abstract
 * setters, and the class offers no inflate method of its own.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mSubtitleText;

  @Bindable
  protected boolean mChecked;

  protected CheckableItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView icon, final ImageView checkIcon,
      final TextView title, final TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.checkIcon = checkIcon;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Both text setters accept null.
   */
  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setSubtitleText(@Nullable String subtitleText);

  public abstract void setChecked(boolean checked);
}
