/*
 * Holds the views of a layout built around a GridLayout with an included toolbar, a title and a
 * spacer. There is no inflate helper here. Instances are created through the binding library's
 * general entry points, such as DataBindingUtil.inflate or bind.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class GridLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.GridLayout gridLayout;

    /**
     * includedToolbar is a nested binding of its own, declared non-null. The toolbar's views are
     * reached through it rather than as fields of this class.
     */
    @androidx.annotation.NonNull
    public final app.soltatia.databinding.RootFrameBinding includedToolbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;

    @androidx.annotation.NonNull
    public final androidx.legacy.widget.Space spacer;

    // Android Data Binding internal stuff
    protected GridLayoutBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull android.widget.GridLayout gridLayout,
        @NonNull app.soltatia.databinding.RootFrameBinding includedToolbar,
        @NonNull android.widget.TextView textTitle,
        @NonNull androidx.legacy.widget.Space spacer
    ) {
        // localFieldCount is forwarded unchanged; this class adds no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.gridLayout = gridLayout;
        this.includedToolbar = includedToolbar;
        this.textTitle = textTitle;
        this.spacer = spacer;
    }


}
