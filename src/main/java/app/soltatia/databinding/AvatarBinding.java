/*
 * Exposes the single AvatarImageView of an avatar layout as a final field that a subclass
 * constructor sets. It has no inflate helpers, so every instance comes from a subclass.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.AvatarImageView;

public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final AvatarImageView avatar;

    protected AvatarBinding(Object _bindingComponent, View root, int localFieldCount, AvatarImageView avatar) {
        super(_bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }
}
