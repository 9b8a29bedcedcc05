/*
 * Wraps a row layout whose only exposed content is an included card, reachable through its own
 * EventCardBinding. Static factories inflate the row resource and return the binding.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class EventRowBinding extends ViewDataBinding {
    @NonNull
    public final EventCardBinding eventRow;

    /**
     * The nested card binding is stored as given; the base class has already recorded the row's
     * root.
     */
    protected EventRowBinding(Object what, View root, int localFieldCount,
        EventCardBinding eventRow) {
        super(what, root, localFieldCount );
        this.eventRow = eventRow;
    }
    /**
     * Delegates to the component overload, using the default component registered with
     * DataBindingUtil.
     */
    @NonNull
    public static EventRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EventRowBinding>inflateInternal(inflater, R.layout.row_event, root, attachToRoot, component);
    }
}
