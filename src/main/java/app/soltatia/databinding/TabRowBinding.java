/*
 * Binding for a row layout holding a TabLayout, with inflate factories for that row resource. The
 * short factory passes the default component on to the long one.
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

import com.google.android.material.tabs.TabLayout;

public abstract class TabRowBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;

    /**
     * The base class records the root before the tab layout is stored.
     */
    protected TabRowBinding(Object what, View root, int localFieldCount, TabLayout tabs) {
        super(what, root, localFieldCount );
        this.tabs = tabs;
    }
    @NonNull
    public static TabRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the row resource through the library, so the returned object is a binding for that
     * specific layout.
     */
    @NonNull
    public static TabRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabRowBinding>inflateInternal(inflater, R.layout.row_tabs, root, attachToRoot, component);
    }
}
