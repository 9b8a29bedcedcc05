/*
 * Binds the recent-photos section: a ConstraintLayout with a headline, a show-all text button, a
 * photo grid, an empty-state text and an included epoxy_item_loading layout held as a nested
 * binding. It has no variables of its own, so its dirty mask just marks a pending pass. Each pass,
 * pending check and invalidation is also handed on to the nested binding reached through
 * headerSection.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class RecentPhotosBinding extends StatsGridBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root at slot 0, and its binding fills slot 1, which VIEW_IDS
        // skips.
        INCLUDES.setIncludes(0, new String[]{"epoxy_item_loading"}, new int[]{1}, new int[]{R.layout.epoxy_item_loading});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recent_photos_headline_text, 2);
        VIEW_IDS.put(R.id.show_all_text_button, 3);
        VIEW_IDS.put(R.id.recent_photos_bottom_space, 4);
        VIEW_IDS.put(R.id.recent_photos_grid_layout, 5);
        VIEW_IDS.put(R.id.no_photos_text, 6);
    }

    private long dirtyFlags = -1L;

    public RecentPhotosBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 for the root layout, 1 for the include, and 2 to 6 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Rebinds the included layout in the same pass, after this binding's mask is cleared.
        executeBindingsOn(this.headerSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested layout alone is enough to report true.
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // Both this mask and the nested binding are dirtied before a single rebind is requested.
        this.headerSection.invalidateAll();
        this.requestRebind();
    }

    private RecentPhotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RootFrameBinding)bindings[1], (TextView)bindings[6], (Space)bindings[4], (GridLayout)bindings[5], (TextView)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[3]);
        // Makes the include a contained binding, so its rebinds are routed through this one.
        setContainedBinding(this.headerSection);
        this.contentLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
