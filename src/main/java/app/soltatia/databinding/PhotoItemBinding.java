/*
 * Binding for a photo list item whose single exposed view is a SquareImageView. Static factories
 * inflate the item layout into an optional parent.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.SquareImageView;

public abstract class PhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final SquareImageView photo;

    protected PhotoItemBinding(Object what, View root, int localFieldCount,
        SquareImageView photo) {
        super(what, root, localFieldCount );
        this.photo = photo;
    }
    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing the component through lets a caller supply its own DataBindingComponent. The short
     * overload uses the default one instead.
     */
    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
    }
}
