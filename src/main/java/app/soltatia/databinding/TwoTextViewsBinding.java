/*
 * Holds two text views from one layout. Having no inflate method, it is created by the binding
 * library when that layout is bound, and its fields stay fixed for the binding's life.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView textFirst;

    @androidx.annotation.NonNull
    public final android.widget.TextView textSecond;

    // Android Data Binding internal stuff
    protected TwoTextViewsBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull android.widget.TextView textFirst,
        @NonNull android.widget.TextView textSecond
    ) {
        // localFieldCount goes straight to ViewDataBinding; the two views are then stored in
        // order.
        super(bindingComponent, root, localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }


}
