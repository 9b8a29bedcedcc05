/*
 * Abstract binding that exposes a constraint-layout container and one icon as public final fields,
 * both supplied by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageContainerBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatImageView icon;

    protected BaseImageContainerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView icon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
    }
}
