/*
 * Holds references to six views of the terms screen: a primary button, a container, an image and
 * three text views. They are set once by the constructor and are final. The inflate methods build
 * R.layout.activity_terms through the data binding library and return the binding it creates, cast
 * to this type.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

public abstract class TermsActivityBinding extends ViewDataBinding {
    @NonNull
    public final PrimaryButton primaryButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the views must be supplied by a
     * subclass.
     */
    protected TermsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PrimaryButton primaryButton, TextView titleView, LinearLayout layoutContainer,
            ImageView imageView, TextView subtitleView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.layoutContainer = layoutContainer;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TermsActivityBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
        // The null parent and false mean the root is not attached to any parent, so the caller
        // must add it. The cast throws ClassCastException if the library yields another binding
        // type for this layout.
        return (TermsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms, null, false, _bindingComponent);
    }
}
