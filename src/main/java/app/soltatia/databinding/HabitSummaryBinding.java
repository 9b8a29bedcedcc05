/*
 * Holds typed references to the nine views of a habit summary. These are count and label texts for
 * summits, current and best values, texts named for editing and deleting the habit, and an
 * expandable icon. A concrete subclass passes the views in the constructor's order, and each is
 * stored once in a final field.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HabitSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bestCount;

  @NonNull
  public final AppCompatTextView currentCount;

  @NonNull
  public final AppCompatTextView deleteHabit;

  @NonNull
  public final AppCompatTextView editHabit;

  @NonNull
  public final AppCompatTextView statsBest;

  @NonNull
  public final AppCompatTextView statsCurrent;

  @NonNull
  public final AppCompatTextView statsSummits;

  @NonNull
  public final AppCompatTextView summitsCount;

  /**
   * expandable is the only image view here; every other field is an AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView expandable;

  /**
   * Parameters share names and order with the fields, so each argument goes into the field of the
   * same name.
   */
  protected HabitSummaryBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView bestCount,
      final AppCompatTextView currentCount, final AppCompatTextView deleteHabit,
      final AppCompatTextView editHabit, final AppCompatTextView statsBest,
      final AppCompatTextView statsCurrent, final AppCompatTextView statsSummits,
      final AppCompatTextView summitsCount, final AppCompatImageView expandable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestCount = bestCount;
    this.currentCount = currentCount;
    this.deleteHabit = deleteHabit;
    this.editHabit = editHabit;
    this.statsBest = statsBest;
    this.statsCurrent = statsCurrent;
    this.statsSummits = statsSummits;
    this.summitsCount = summitsCount;
    this.expandable = expandable;
  }
}
