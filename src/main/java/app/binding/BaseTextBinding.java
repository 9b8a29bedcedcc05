/*
 * Abstract binding that exposes one text label as a public final field, assigned by the subclass
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatTextView label;

    protected BaseTextBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

}
