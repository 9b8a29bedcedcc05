/*
 * Wraps the single text view of the paging error item, inflated from R.layout.item_paging_error.
 * The two inflate overloads differ only in whether the caller supplies the binding component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class PagingErrorItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView errorTextView;

    /**
     * The base constructor records the root and the local field count first, and only then is the
     * text view stored. Because the field is final, it is set exactly once.
     */
    protected PagingErrorItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView errorTextView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.errorTextView = errorTextView;
    }

    public static PagingErrorItemBinding inflate(LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return PagingErrorItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PagingErrorItemBinding inflate(LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PagingErrorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paging_error, root, attachToRoot, bindingComponent);
    }
}
