/*
 * Exposes a toast view's LinearLayout container and message text, and inflates R.layout.view_toast
 * into a binding of this type. Both inflate overloads end in ViewDataBinding.inflateInternal, and
 * the short one supplies DataBindingUtil's default component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ToastViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView messageText;

    /**
     * Container first, message second; fields are set by position.
     */
    protected ToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.messageText = messageText;
    }

    @NonNull
    public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With root null nothing is attached, whatever attachToRoot says.
     */
    @NonNull
    public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.view_toast, root, attachToRoot, component);
    }
}
