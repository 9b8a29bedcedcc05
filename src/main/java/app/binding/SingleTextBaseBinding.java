/*
 * Abstract base exposing a single text view as a public final field, assigned once from the view
 * the subclass passes in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView textView;

    protected SingleTextBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
