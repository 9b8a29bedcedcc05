/*
 * Exposes a button view's left icon, right icon and label, and inflates R.layout.view_button into
 * a binding of this type. The short inflate overload fills in DataBindingUtil's default component
 * and defers to the long one, which hands the layout id to ViewDataBinding.inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ButtonViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView labelText;

    /**
     * The two ImageViews share a type, so passing them in the wrong order would swap leftIcon and
     * rightIcon without any error.
     */
    protected ButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftIcon, ImageView rightIcon, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with root null no parent layout
     * params are applied.
     */
    @NonNull
    public static ButtonViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ButtonViewBinding>inflateInternal(inflater, R.layout.view_button, root, attachToRoot, component);
    }
}
