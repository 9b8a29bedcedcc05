/*
 * Concrete binding for a layout with more than one root view, mapping two TextViews across the
 * roots array. The public constructor collects the views with mapBindings, and the private
 * constructor passes roots[0] and both texts to IconTabBinding. It then clears their tags, tags
 * every root and calls invalidateAll. mDirtyFlags alone records pending work.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextPairBinding extends IconTabBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Both null, so the two views are located only through their binding tags, not by id.
     */
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags = -1L;

    /**
     * Takes an array of roots; each root is searched and then tagged with this binding.
     */
    public TextPairBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots,
                ViewDataBinding.mapBindings(bindingComponent, roots, 2, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero value so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private TextPairBinding(DataBindingComponent bindingComponent,
                            View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root even though the layout has more than one top-level
        // view.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.tabTitle.setTag(null);
        this.tabSubtitle.setTag(null);

        // The array form tags each root, so looking up the binding from any of them returns this
        // object.
        setRootTag(roots);
        invalidateAll();
    }
}
