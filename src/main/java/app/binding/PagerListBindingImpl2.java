/*
 * Fills a pager-list binding from an inflated root. A static table maps five view ids to slots 1
 * to 5 of the six-slot array from mapBindings, and slot 0 holds the ConstraintLayout root. The
 * constructor casts the slots to the types the base constructor expects. The one variable, items,
 * is accepted by setVariable and stored by setItems; executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;
import app.resources.ViewIds;

import com.sendbird.uikit.widgets.PagerRecyclerView;

import java.util.List;

public class PagerListBindingImpl2 extends BasePagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the constructor: pager 1, container 2,
        // title 3, image 4, subtitle 5.
        sViewsWithIds.put(ViewIds.pager, 1);
        sViewsWithIds.put(ViewIds.container, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.image, 4);
        sViewsWithIds.put(ViewIds.subtitle, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PagerListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PagerListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is image, pager, title, subtitle, container, so the slots are taken as 4,
        // 1, 3, 5, 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (PagerRecyclerView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (FrameLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the items id is accepted, and any other id returns false. The cast to a raw List
        // throws if the value has some other type.
        if (BindingVariables.items == variableId) {
            setItems((List) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItems(@Nullable List Items) {
        this.items = Items;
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
            // hasPendingBindings only tests for zero, so this value of 2, like any nonzero value,
            // marks work as pending.
            mDirtyFlags = 2L;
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
