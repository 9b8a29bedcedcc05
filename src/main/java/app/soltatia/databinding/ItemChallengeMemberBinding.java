/*
 * Holds the views of a challenge member item: name and subtitle texts, start and end icons, an
 * avatar, a divider and a layout guideline. Each is a public final field, filled once by the
 * constructor that a subclass calls.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.AvatarImageView;

public abstract class ItemChallengeMemberBinding extends ViewDataBinding {
  public final AppCompatTextView textName;

  public final AppCompatImageView iconStart;

  public final Guideline guideline;

  public final AppCompatImageView iconEnd;

  public final AppCompatTextView textSubtitle;

  public final AvatarImageView avatar;

  public final View divider;

  /**
   * Each argument is stored in the field of the same name, with no null check, right after the
   * base class receives the component, root and field count.
   */
  protected ItemChallengeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textName, AppCompatImageView iconStart, Guideline guideline,
      AppCompatImageView iconEnd, AppCompatTextView textSubtitle, AvatarImageView avatar,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.iconStart = iconStart;
    this.guideline = guideline;
    this.iconEnd = iconEnd;
    this.textSubtitle = textSubtitle;
    this.avatar = avatar;
    this.divider = divider;
  }
}
