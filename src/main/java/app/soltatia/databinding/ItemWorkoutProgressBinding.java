/*
 * Inflates the item_workout_progress layout as a binding that exposes no views. Callers use only
 * getRoot() and treat the layout as a whole without touching its children.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

/**
 * No view fields are declared, so the constructor only forwards the common binding arguments to
 * ViewDataBinding.
 */
public abstract class ItemWorkoutProgressBinding extends ViewDataBinding {

    // Android Data Binding internal stuff
    protected ItemWorkoutProgressBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemWorkoutProgressBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Defaults the binding component, then inflates with the given parent and attach flag.
        return ItemWorkoutProgressBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWorkoutProgressBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // The parent, when given, supplies layout parameters. attachToRoot decides whether the
        // view is added to it immediately.
        return (ItemWorkoutProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_workout_progress, root, attachToRoot, bindingComponent);
    }


}
