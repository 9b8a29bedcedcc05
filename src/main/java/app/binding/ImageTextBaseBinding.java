/*
 * Abstract base exposing the icon image view and label text view of an icon-plus-label layout as
 * public final fields, each assigned once from the views the subclass passes in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView label;

    protected ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
