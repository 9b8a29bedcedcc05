/*
 * Abstract binding for a days-worked card that holds typed references to a calendar image, a title
 * and a text for the number of days. The constructor sets all three once from views a subclass has
 * already located.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DaysWorkedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView calendarImage;

  @NonNull
  public final TextView daysWorkedTitle;

  @NonNull
  public final TextView numberOfDaysText;

  protected DaysWorkedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView calendarImage, TextView daysWorkedTitle, TextView numberOfDaysText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarImage = calendarImage;
    this.daysWorkedTitle = daysWorkedTitle;
    this.numberOfDaysText = numberOfDaysText;
  }
}
