/*
 * Pairs an icon image with a label text as two final fields set by a subclass constructor,
 * iconImage first. It offers no inflate helper, so instances come only from a subclass.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;

    protected IconLabelBinding(Object _bindingComponent, View root, int localFieldCount, AppCompatImageView iconImage, AppCompatTextView labelText
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
