/*
 * Exposes the hour and minute NumberPicker views of a custom time-picker dialog layout. It
 * inflates that layout with no parent and leaves the caller to host the returned root.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class TimePickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    protected TimePickerDialogBinding(Object what, View root, int localFieldCount,
        NumberPicker hourPicker, NumberPicker minutePicker) {
        super(what, root, localFieldCount );
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }
    /**
     * Forwards to the component overload using the default binding component.
     */
    @NonNull
    public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent is fixed to null and attachToRoot to false, so no container layout parameters are
     * applied.
     */
    @NonNull
    public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, R.layout.view_custom_time_picker_dialog, null, false, component);
    }
}
