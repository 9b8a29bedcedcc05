package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.TopTextCheckBox;

/**
 * Binding for R.layout.row_habit with seven TopTextCheckBox day toggles inside daysLayout.
 */
public abstract class RowHabitBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayoutCompat detailsLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView streakText;

  /**
   * The seven check fields are named by position (first to seventh); code that maps them to days
   * must keep that order.
   */
  @NonNull
  public final TopTextCheckBox checkFirst;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TopTextCheckBox checkSecond;

  @NonNull
  public final TopTextCheckBox checkThird;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayoutCompat daysLayout;

  @NonNull
  public final TopTextCheckBox checkFourth;

  @NonNull
  public final TopTextCheckBox checkFifth;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TopTextCheckBox checkSixth;

  @NonNull
  public final TopTextCheckBox checkSeventh;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout rowLayout;

  /**
   * The twenty views come in a fixed positional order; adding a view to the layout means changing
   * every caller of this constructor.
   */
  protected RowHabitBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView nameText, final LinearLayoutCompat detailsLayout,
      final ImageView iconImage, final TextView timeText, final ConstraintLayout contentLayout,
      final TextView streakText, final TopTextCheckBox checkFirst, final ImageView badgeImage,
      final TextView titleText, final TopTextCheckBox checkSecond,
      final TopTextCheckBox checkThird, final TextView labelText,
      final LinearLayoutCompat daysLayout, final TopTextCheckBox checkFourth,
      final TopTextCheckBox checkFifth, final TextView statusText,
      final TopTextCheckBox checkSixth, final TopTextCheckBox checkSeventh,
      final TextView valueText, final ConstraintLayout rowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.detailsLayout = detailsLayout;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.contentLayout = contentLayout;
    this.streakText = streakText;
    this.checkFirst = checkFirst;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.checkSecond = checkSecond;
    this.checkThird = checkThird;
    this.labelText = labelText;
    this.daysLayout = daysLayout;
    this.checkFourth = checkFourth;
    this.checkFifth = checkFifth;
    this.statusText = statusText;
    this.checkSixth = checkSixth;
    this.checkSeventh = checkSeventh;
    this.valueText = valueText;
    this.rowLayout = rowLayout;
  }

  @NonNull
  public static RowHabitBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHabitBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates R.layout.row_habit; the cast assumes that layout maps to this binding class.
    return (RowHabitBinding) inflateInternal(inflater, R.layout.row_habit, root, attachToRoot, component);
  }
}
