/*
 * Wraps a layout containing one text view and inflates it without a parent. The root arrives
 * detached, and the caller must add it to a container.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ViewMountainArrowBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView textArrow;

    // Android Data Binding internal stuff
    protected ViewMountainArrowBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull android.widget.TextView textArrow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textArrow = textArrow;
    }


    @NonNull
    public static ViewMountainArrowBinding inflate (@NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which may be null, before delegating.
        return ViewMountainArrowBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMountainArrowBinding inflate (@NonNull android.view.LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // A null parent and false for attach mean the root's XML layout parameters stay unresolved
        // until the view is placed.
        return (ViewMountainArrowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mountain_arrow, null, false, bindingComponent);
    }


}
