/*
 * Wraps a layout holding one RecyclerView, itemList, and inflates R.layout.row_list. The short
 * inflate adds DataBindingUtil's default component and calls the long one, which casts the
 * inflateInternal result.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;

public abstract class ListRowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;

    protected ListRowBinding(Object _bindingComponent, View root, int localFieldCount, RecyclerView itemList
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.itemList = itemList;
    }

    @NonNull
    public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // With root non-null and attachToRoot false, root only supplies layout params, and the
        // caller then adds the returned view itself.
        return (ListRowBinding) inflateInternal(inflater, R.layout.row_list, root, attachToRoot
                , bindingComponent);
    }
}
