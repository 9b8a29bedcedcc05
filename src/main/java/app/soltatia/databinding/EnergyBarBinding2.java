/*
 * Base binding that keeps typed references to an energy bar, an image, a spacer, a label, a
 * divider and an included layout wrapped in its own HabitSummaryBinding. The constructor only
 * stores these after the base class has recorded the root and the field count.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.energybar.EnergyBarView;

public abstract class EnergyBarBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final View divider;

    @NonNull
    public final HabitSummaryBinding segment;

    @NonNull
    public final EnergyBarView energyBar;

    /**
     * The parameter order differs from the field declarations. A subclass must pass the energy bar
     * first and the included segment binding last.
     */
    protected EnergyBarBinding2(Object what, View root, int localFieldCount, EnergyBarView energyBar,
        AppCompatImageView image, Space spacer, AppCompatTextView label, View divider,
        HabitSummaryBinding segment) {
        super(what, root, localFieldCount );
        this.energyBar = energyBar;
        this.image = image;
        this.spacer = spacer;
        this.label = label;
        this.divider = divider;
        this.segment = segment;
    }
}
