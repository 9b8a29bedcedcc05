/*
 * Concrete binding with no variables for an open channel settings layout whose root is a scroll
 * view. The header app bar and the settings view are found by id and passed to
 * OpenChannelSettingsBinding. The dirty flag is set to 1 by invalidateAll and cleared by
 * executeBindings without any binding work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class OpenChannelSettingsBinding2 extends OpenChannelSettingsBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.ScrollView mboundView0;

    private long dirtyFlags = -1L;

    public OpenChannelSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the scroll view root at 0, header at 1 and item_layout at 2. The id table
        // is filled by the static block at the end of the class, which runs at class load before
        // any constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OpenChannelSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sendbird.uikit.widgets.AppBarView) bindings[1]
            , (com.sendbird.uikit.widgets.OpenChannelSettingsView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header, 1);
        sViewsWithIds.put(ViewIds.item_layout, 2);

    }
}
