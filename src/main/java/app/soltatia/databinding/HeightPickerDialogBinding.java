/*
 * Holds the views of height_picker_dialog_layout as public final fields. The layout has two
 * NumberPicker controls for feet and inches with a separator label, a title and unit label,
 * confirm and cancel MaterialButtons, three spacers and two guidelines. The class is abstract: a
 * subclass resolves the views and passes them to the protected constructor. The static inflate
 * methods build that subclass through inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.google.android.material.button.MaterialButton;

public abstract class HeightPickerDialogBinding extends ViewDataBinding {
  /**
   * The two guidelines are stored like views so callers can read or move them after inflation.
   */
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView unitLabel;

  /**
   * feetPicker and inchesPicker are independent widgets; any range or combined height value is set
   * by the code that uses this binding.
   */
  @NonNull
  public final NumberPicker feetPicker;

  @NonNull
  public final TextView separatorLabel;

  @NonNull
  public final NumberPicker inchesPicker;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space middleSpace;

  @NonNull
  public final Space bottomSpace;

  /**
   * Each parameter is stored in the field of the same name, so callers must pass the views in
   * exactly this order.
   */
  protected HeightPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuide, Guideline endGuide, TextView titleLabel, TextView unitLabel,
      NumberPicker feetPicker, TextView separatorLabel, NumberPicker inchesPicker,
      MaterialButton confirmButton, MaterialButton cancelButton, Space topSpace, Space middleSpace,
      Space bottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.titleLabel = titleLabel;
    this.unitLabel = unitLabel;
    this.feetPicker = feetPicker;
    this.separatorLabel = separatorLabel;
    this.inchesPicker = inchesPicker;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.topSpace = topSpace;
    this.middleSpace = middleSpace;
    this.bottomSpace = bottomSpace;
  }

  /**
   * Uses the default component from DataBindingUtil. With a parent and attachToRoot false, the
   * dialog view takes layout params from root but is not added to it.
   */
  @NonNull
  public static HeightPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeightPickerDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here selects the binding class inflateInternal creates, and the cast
    // requires it to extend this type.
    return (HeightPickerDialogBinding)inflateInternal(inflater, R.layout.height_picker_dialog_layout, root, attachToRoot, component);
  }
}
