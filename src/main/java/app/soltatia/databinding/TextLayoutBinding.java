/*
 * Holds a LinearLayout and a text view for a simple text layout. It has no inflate methods, so it
 * is only created through a subclass calling the protected constructor, which stores both views.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AppCompatTextView textView;

    protected TextLayoutBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout layout,
            AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.layout = layout;
        this.textView = textView;
    }
}
