/*
 * Maps the inflated view tree of a habit statistics item into a seven-slot array. It passes the
 * typed views and one included sub-binding to its base class, then tracks whether a rebind is
 * pending. The included item_habit_stats_view layout has its own binding, held in segment, so
 * invalidating, pending checks and executing all reach into that child as well.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class HabitStatsItemBinding extends EnergyBarBinding2 {
    /**
     * Seven slots: index 0 is the root, 1 the included layout, and 2 to 6 the views listed with
     * ids below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewsWithIds;
    static {
        // Records that the root at index 0 contains one include named item_habit_stats_view;
        // mapBindings builds a binding from that layout and places it at bindings[1].
        includes.setIncludes(0, new String[] {"item_habit_stats_view"}, new int[] {1}, new int[] {app.soltatia.R.layout.item_habit_stats_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_habit_title, 2);
        viewsWithIds.put(R.id.image_arrow_expand, 3);
        viewsWithIds.put(R.id.energy_bar, 4);
        viewsWithIds.put(R.id.space_bottom, 5);
        viewsWithIds.put(R.id.view_bottom, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public HabitStatsItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and fills the array; the private constructor then casts
        // each slot by index, so the indices here and in the static block must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private HabitStatsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field for the included binding. Bit 0
        // therefore belongs to that field, and invalidateAll uses 2 (bit 1) to mark a full rebind.
        super(bindingComponent, root, 1
            , (app.soltatia.widgets.energybar.EnergyBarView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (HabitSummaryBinding) bindings[1]
            );
        // Links the child binding to this one, so a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.segment);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before the first pass.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this lock is released; the child guards its own state.
        if (segment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // The child is invalidated too, so one call refreshes the whole item.
        segment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // This binding has no expressions of its own; only the child's pending bindings run.
        executeBindingsOn(segment);
    }
}
