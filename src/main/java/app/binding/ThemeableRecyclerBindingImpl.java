/*
 * Binds a layout whose root is the recycler view itself, so the bindings array has one slot and
 * there is no id table. setListData stores its value without marking anything dirty, and
 * executeBindings only clears the dirty word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;

public class ThemeableRecyclerBindingImpl extends ThemeableRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ThemeableRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ThemeableRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sendbird.uikit.widgets.ThemeableRecyclerView) bindings[0]
        );
        // The root and recyclerView are the same view, so this clears the root's tag.
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero until executeBindings runs, so hasPendingBindings reports true after
            // construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only the listData id is accepted, and any other id returns false. A value that is
            // not an Emoji throws ClassCastException.
            if (BindingVariables.listData == variableId) {
                setListData((com.sendbird.android.Emoji) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListData(com.sendbird.android.Emoji ListData) {
        this.mListData = ListData;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
