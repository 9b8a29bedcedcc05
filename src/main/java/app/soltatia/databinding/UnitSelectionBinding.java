/*
 * Binds a unit-selection layout with a title, a top space, a notch view and two matching option
 * blocks, imperial and metric. Each block is a ConstraintLayout holding a title, a description and
 * a selector image. Eleven child views go to the superclass, and the root ConstraintLayout is kept
 * in a private field here because the superclass is not given it. No data is bound, so which
 * option appears selected is not set by this class.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class UnitSelectionBinding extends CardRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(R.id.imperial_layout, 3);
        sViewsWithIds.put(R.id.imperial_title, 4);
        sViewsWithIds.put(R.id.imperial_description, 5);
        sViewsWithIds.put(R.id.imperial_selector_img, 6);
        sViewsWithIds.put(R.id.metric_layout, 7);
        sViewsWithIds.put(R.id.metric_title, 8);
        sViewsWithIds.put(R.id.metric_description, 9);
        sViewsWithIds.put(R.id.metric_selector_img, 10);
        sViewsWithIds.put(R.id.notch, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public UnitSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private UnitSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For each option, the order is description, then layout, image and title. Both blocks use
        // the same types, so swapping imperial and metric slots would compile and silently cross
        // the two options.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (ImageView) bindings[10]
                , (TextView) bindings[8]
                , (View) bindings[11]
                , (TextView) bindings[2]
                , (Space) bindings[1]
        );
        // Slot 0 is the root. The superclass constructor receives only the children, so this field
        // is where this class keeps the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
