/*
 * Binds a ConstraintLayout with two title texts, an image, a text view, a barrier and two included
 * layout_custom_chip layouts, each with its own binding. It maps eight slots from the tree and
 * passes the typed views and both chip bindings to its base class. Invalidating, pending checks
 * and executing are all forwarded to both chips in a fixed order.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class WhoExercisedBinding extends BarrierRowBinding {
    /**
     * Eight slots: 0 is the root, 1 and 2 the two chip includes, and 3 to 7 the views with the ids
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewsWithIds;
    static {
        // The same layout is included twice from the root. The parallel arrays put the first copy
        // at bindings[1] and the second at bindings[2], each built from layout_custom_chip.
        includes.setIncludes(0, new String[] {"layout_custom_chip", "layout_custom_chip"}, new int[] {1, 2}, new int[] {app.soltatia.R.layout.layout_custom_chip, app.soltatia.R.layout.layout_custom_chip});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.who_exercised_most_days_title, 3);
        viewsWithIds.put(R.id.x_out_of_y_days_text, 4);
        viewsWithIds.put(R.id.battery_img, 5);
        viewsWithIds.put(R.id.battery_percentage, 6);
        viewsWithIds.put(R.id.barrier, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public WhoExercisedBinding(DataBindingComponent bindingComponent, View root) {
        // One tree walk fills all eight slots; the indices here must match the static block and
        // the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private WhoExercisedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observed field per chip, so bits 0 and 1 are theirs
        // and invalidateAll uses 4 (bit 2). Views reach the base in an order unlike their slots,
        // starting with the barrier from slot 7.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (AvatarCardBinding) bindings[1]
            , (AvatarCardBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Both chips are registered, so a rebind that either one requests goes through this
        // binding.
        setContainedBinding(this.layoutFirstMemberChip);
        setContainedBinding(this.layoutSecondMemberChip);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 sets every bit, so the binding is pending until the first pass.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each chip is checked in turn after this binding's own flag; the first pending one ends
        // the check.
        if (layoutFirstMemberChip.hasPendingBindings()) {
            return true;
        }
        if (layoutSecondMemberChip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 1 << 2, the bit after the two chip fields.
            dirtyFlags = 4;
        }
        // Both chips are invalidated, so the whole row refreshes.
        layoutFirstMemberChip.invalidateAll();
        layoutSecondMemberChip.invalidateAll();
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
        // The chips run in order, first then second.
        executeBindingsOn(layoutFirstMemberChip);
        executeBindingsOn(layoutSecondMemberChip);
    }
}
