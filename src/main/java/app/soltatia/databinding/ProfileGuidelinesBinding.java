/*
 * Holds typed references to an included profile layout: a spacer, start and end icons, five texts
 * and three guidelines. A concrete subclass passes them to the constructor in order, and each is
 * kept in a final field. The class has no inflate method.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileGuidelinesBinding extends ViewDataBinding {
  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final Guideline startGuideline;

  /**
   * teamStreakText and maxStreakText are filled from the parameters titleText and valueText.
   */
  @NonNull
  public final TextView teamStreakText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView maxStreakText;

  @NonNull
  public final TextView detailText;

  /**
   * Together with startGuideline, these are ConstraintLayout guidelines, which position other
   * views and show no content.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments map to fields by position. titleText becomes teamStreakText and valueText becomes
   * maxStreakText; every other parameter keeps its name.
   */
  protected ProfileGuidelinesBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Space spacer, final AppCompatImageView startIcon,
      final AppCompatImageView endIcon, final Guideline startGuideline, final TextView titleText,
      final TextView subtitleText, final TextView valueText, final TextView detailText,
      final Guideline middleGuideline, final Guideline bottomGuideline,
      final TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.startGuideline = startGuideline;
    this.teamStreakText = titleText;
    this.subtitleText = subtitleText;
    this.maxStreakText = valueText;
    this.detailText = detailText;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.footerText = footerText;
  }
}
