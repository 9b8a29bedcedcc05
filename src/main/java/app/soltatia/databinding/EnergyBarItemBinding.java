/*
 * Exposes the background frame, the energy icon and three plain marker views of a single
 * energy-bar item as typed fields. Static factories inflate that item layout into an optional
 * parent and return the binding. The short factory supplies the default binding component and
 * forwards to the longer one.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class EnergyBarItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout viewBg;

    @NonNull
    public final AppCompatImageView imageEnergy;

    @NonNull
    public final View viewEnd;

    @NonNull
    public final View viewStart;

    @NonNull
    public final View viewCenter;

    /**
     * The base class records the root before the five views are stored. All five are annotated
     * non-null, so a subclass must supply each of them.
     */
    protected EnergyBarItemBinding(Object what, View root, int localFieldCount,
        FrameLayout viewBg, AppCompatImageView imageEnergy, View viewEnd, View viewStart,
        View viewCenter) {
        super(what, root, localFieldCount );
        this.viewBg = viewBg;
        this.imageEnergy = imageEnergy;
        this.viewEnd = viewEnd;
        this.viewStart = viewStart;
        this.viewCenter = viewCenter;
    }
    /**
     * With attachToRoot set to false, root is used only for layout parameters and the item is
     * returned unattached.
     */
    @NonNull
    public static EnergyBarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any component passed here is handed to inflateInternal unchanged, together with the item
     * layout resource.
     */
    @NonNull
    public static EnergyBarItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EnergyBarItemBinding>inflateInternal(inflater, R.layout.item_energy_bar, root, attachToRoot, component);
    }
}
