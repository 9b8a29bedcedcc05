/*
 * Abstract holder for eleven views of a card row, each exposed as a public final field. It has no
 * inflate method, so a subclass must find the views and pass them to the constructor. The
 * constructor stores each view in the field of the same name and forwards the first three
 * arguments to ViewDataBinding.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardRowBinding extends ViewDataBinding {

  public final TextView titleText;

  public final ConstraintLayout itemLayout;

  public final ImageView iconImage;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final ConstraintLayout actionLayout;

  public final ImageView actionIcon;

  public final TextView actionText;

  public final View dividerView;

  public final TextView badgeText;

  public final Space spacer;

  /**
   * Arguments are matched to fields by position. Passing views in a different order puts them in
   * the wrong fields, and any cast is done by the caller, not here.
   */
  protected CardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout itemLayout, ImageView iconImage, TextView primaryText,
      TextView secondaryText, ConstraintLayout actionLayout, ImageView actionIcon,
      TextView actionText, View dividerView, TextView badgeText, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.itemLayout = itemLayout;
    this.iconImage = iconImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.actionLayout = actionLayout;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.dividerView = dividerView;
    this.badgeText = badgeText;
    this.spacer = spacer;
  }
}
