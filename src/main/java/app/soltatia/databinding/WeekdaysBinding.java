/*
 * Abstract binding for a weekday row holding a linear layout of weekdays and a date text view. The
 * constructor sets both once from views a subclass has found.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WeekdaysBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutWeekdays;

  @NonNull
  public final AppCompatTextView textDate;

  protected WeekdaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutWeekdays, AppCompatTextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWeekdays = layoutWeekdays;
    this.textDate = textDate;
  }
}
