/*
 * Binds a team workout row with a title, an arrow icon, calories text and two included chip
 * layouts. The root at slot 0 hosts both includes, whose bindings land in slots 1 and 2 and become
 * the parent's first and second member chip bindings. Both are registered as contained. Pending
 * checks, invalidation and rebinding are each passed on to the first chip and then to the second.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class TeamBiggestWorkoutBindingImpl extends DualItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Two copies of the same chip layout sit under the root, and the index arrays pair them
        // with slots 1 and 2, so the ids map starts at 3.
        includedLayouts.setIncludes(0, new String[]{"layout_custom_chip", "layout_custom_chip"}, new int[]{1, 2}, new int[]{R.layout.layout_custom_chip, R.layout.layout_custom_chip});
        viewsById = new SparseIntArray();
        viewsById.put(R.id.team_biggest_workout_title, 3);
        viewsById.put(R.id.arrow_img, 4);
        viewsById.put(R.id.calories_text, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TeamBiggestWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsById));
    }
    private TeamBiggestWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 is passed here, and the chips arrive as slots 1 and 2 between
        // the calories text and the title.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AvatarCardBinding) bindings[1]
            , (AvatarCardBinding) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Both chip bindings must already be stored by super before they are registered as
        // contained here.
        setContainedBinding(this.layoutFirstMemberChip);
        setContainedBinding(this.layoutSecondMemberChip);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyBits = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyBits != 0) return true;
        }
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
        synchronized (this) {
            // 4L sets bit 2, above the two local field bits counted in super, and marks a full
            // rebind; any nonzero value reads as pending.
            dirtyBits = 4L;
        }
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
        synchronized (this) {
            this.dirtyBits = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutFirstMemberChip);
        ViewDataBinding.executeBindingsOn(this.layoutSecondMemberChip);
    }
}
