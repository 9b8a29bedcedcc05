/*
 * Holds typed references to a habit row's views and inflates the row from row_habit through two
 * static methods. The views include titles, streak and summit texts, an expand button, detail
 * containers, and seven TopTextCheckBox fields named for the weekdays. A concrete subclass passes
 * the views in the constructor's parameter order, and each is stored once in a final field, so
 * which view lands in which field depends only on argument position.
 */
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

public abstract class RowHabitBinding extends ViewDataBinding {
  @NonNull
  public final TextView bestStreakText;

  @NonNull
  public final LinearLayoutCompat detailsLayout;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final TextView logButton;

  /**
   * The weekday checkboxes are TopTextCheckBox widgets from the app. Their fields are declared out
   * of calendar order, so code that walks the days should name each field rather than rely on
   * declaration order.
   */
  @NonNull
  public final TopTextCheckBox fridayCheckbox;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TopTextCheckBox monCheckbox;

  @NonNull
  public final TopTextCheckBox saturdayCheckbox;

  @NonNull
  public final TextView currentStreakText;

  @NonNull
  public final LinearLayoutCompat daysLayout;

  @NonNull
  public final TopTextCheckBox sundayCheckbox;

  @NonNull
  public final TopTextCheckBox thursdayCheckbox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TopTextCheckBox tuesCheckbox;

  @NonNull
  public final TopTextCheckBox wedsCheckbox;

  @NonNull
  public final TextView totalSummitsText;

  @NonNull
  public final ConstraintLayout rowLayout;

  /**
   * Parameters are matched to fields purely by position, and most names differ from the fields
   * they fill. Reordering the parameters or the arguments of a subclass would put views in the
   * wrong fields.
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
    // nameText fills bestStreakText, iconImage fills expandButton, timeText fills daysText,
    // contentLayout fills detailContainer and streakText fills logButton.
    this.bestStreakText = nameText;
    this.detailsLayout = detailsLayout;
    this.expandButton = iconImage;
    this.daysText = timeText;
    this.detailContainer = contentLayout;
    this.logButton = streakText;
    // Checkboxes are assigned by position: checkFirst to friday, checkSecond to mon, checkThird to
    // saturday, checkFourth to sunday, checkFifth to thursday, checkSixth to tues and checkSeventh
    // to weds.
    this.fridayCheckbox = checkFirst;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.monCheckbox = checkSecond;
    this.saturdayCheckbox = checkThird;
    // labelText becomes currentStreakText.
    this.currentStreakText = labelText;
    this.daysLayout = daysLayout;
    this.sundayCheckbox = checkFourth;
    this.thursdayCheckbox = checkFifth;
    // statusText becomes nameText, and valueText becomes totalSummitsText.
    this.nameText = statusText;
    this.tuesCheckbox = checkSixth;
    this.wedsCheckbox = checkSeventh;
    this.totalSummitsText = valueText;
    this.rowLayout = rowLayout;
  }

  @NonNull
  public static RowHabitBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHabitBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates row_habit into root, attaching it only when attachToRoot is true, and casts the
    // result to this type.
    return (RowHabitBinding) inflateInternal(inflater, R.layout.row_habit, root, attachToRoot, component);
  }
}
