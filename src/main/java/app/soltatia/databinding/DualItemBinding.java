/*
 * Holds an icon, a label, a value text and two nested AvatarCardBinding instances, one per member
 * chip, as final fields set by a subclass constructor.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AvatarCardBinding layoutFirstMemberChip;
    @NonNull
    public final AvatarCardBinding layoutSecondMemberChip;
    @NonNull
    public final AppCompatTextView valueText;

    protected DualItemBinding(Object _bindingComponent, View root, int localFieldCount, AppCompatImageView iconImage, AppCompatTextView labelText
            , AvatarCardBinding leftItem, AvatarCardBinding rightItem, AppCompatTextView valueText) {
        super(_bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.layoutFirstMemberChip = leftItem;
        this.layoutSecondMemberChip = rightItem;
        this.valueText = valueText;
    }
}
