/*
 * Wraps a layout whose root is a ThemeableRecyclerView. mapBindings fills a single slot with the
 * root, and the constructor hands it to the base class, whose recyclerView field it then reads. No
 * child ids are mapped and nothing is bound, so the dirty flag only records whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.ThemeableRecyclerView;

public class ThemeableListBindingImpl extends BaseRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ThemeableListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ThemeableListBindingImpl(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        super(bindingComponent, root, 0
            , (ThemeableRecyclerView) bindings[0]
            );
        // recyclerView is the base-class field that super() set from slot 0; clearing its tag and
        // then calling setRootTag lets the binding be found from the root view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
