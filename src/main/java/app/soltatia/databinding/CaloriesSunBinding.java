/*
 * Holds typed references to a title text view, the binding of an included card layout, two spacers
 * and an image. The constructor assigns each of them once and they never change. A subclass finds
 * these views and passes them up, and the first three constructor arguments go straight to
 * ViewDataBinding.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CaloriesSunBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView highestCalBurntTitle;

  /**
   * The included layout is exposed as its own binding object rather than as a view.
   */
  @NonNull
  public final AvatarCardBinding customChip;

  @NonNull
  public final Space spaceAboveSun;

  @NonNull
  public final Space spaceBelowSun;

  @NonNull
  public final AppCompatImageView sunImage;

  protected CaloriesSunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView highestCalBurntTitle, AvatarCardBinding customChip, Space spaceAboveSun,
      Space spaceBelowSun, AppCompatImageView sunImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highestCalBurntTitle = highestCalBurntTitle;
    this.customChip = customChip;
    this.spaceAboveSun = spaceAboveSun;
    this.spaceBelowSun = spaceBelowSun;
    this.sunImage = sunImage;
  }
}
