/*
 * Holds the two views of the energy bar layout, a CardView and a LinearLayout for the bar. It
 * creates itself from R.layout.layout_energy_bar_view through the inflate overloads, the shorter
 * one filling in the default binding component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class EnergyBarBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout barLayout;

    /**
     * The two types differ, so swapping the card and bar arguments fails to compile. The
     * constructor only stores the views, after the base class has recorded the root.
     */
    protected EnergyBarBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CardView cardView,
            LinearLayout barLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.barLayout = barLayout;
    }

    public static EnergyBarBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return EnergyBarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EnergyBarBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EnergyBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_energy_bar_view, root, attachToRoot, bindingComponent);
    }
}
