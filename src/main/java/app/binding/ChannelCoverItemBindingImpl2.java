/*
 * Wires the list-item binding to an inflated root. mapBindings fills a four-slot array with the
 * root ConstraintLayout in slot 0 and the cover view, title and checkbox in slots 1 to 3. The
 * constructor passes the slots in the base constructor's own parameter order. With no bound
 * variables, executeBindings only clears the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.sendbird.uikit.widgets.ChannelCoverView;

public class ChannelCoverItemBindingImpl2 extends ChannelCoverItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.coverView, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.checkBox, 3);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ChannelCoverItemBindingImpl2(@Nullable DataBindingComponent bindingComponent,
                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChannelCoverItemBindingImpl2(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        // Argument order follows the base constructor (checkbox, cover, title, root), not slot
        // order, so changing either side without the other puts a view in the wrong field or fails
        // a cast.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[3]
            , (ChannelCoverView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // rootLayout is the base-class field just set from slot 0; its tag is cleared before the
        // binding tags the root itself.
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There are no variables, so this flag only makes hasPendingBindings() report pending work until executeBindings()
            // runs.
            mDirtyFlags = 1L;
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
