/*
 * Declares typed fields for a workout logging row (a mountain name text, a switch and the root
 * constraint layout), which a subclass fills through the protected constructor in that parameter
 * order.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LogWorkoutBinding2 extends ViewDataBinding {

    public final TextView mountainName;
    public final ConstraintLayout rootLayout;
    public final SwitchCompat workoutSwitch;

    protected LogWorkoutBinding2(Object obj, View view, int i, TextView textView, SwitchCompat switchCompat, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.mountainName = textView;
        this.workoutSwitch = switchCompat;
        this.rootLayout = constraintLayout;
    }
}
