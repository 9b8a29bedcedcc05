/*
 * Concrete binding with no variables for the reaction layout. It finds ten views by id, takes the
 * root constraint layout as the container, and passes all eleven views to BaseReactionBinding in
 * that class's parameter order. The bind cycle only tracks whether a rebind is pending: the flag
 * starts at -1, invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to
 * 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ReactionBinding2 extends BaseReactionBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        // Slot numbers here do not follow the base's parameter order, and the constructor reorders
        // them; for example, first_icon at slot 10 becomes firstIcon and third_icon at slot 1
        // becomes thirdIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.third_icon, 1);
        sViewsWithIds.put(ViewIds.start_guideline, 2);
        sViewsWithIds.put(ViewIds.end_guideline, 3);
        sViewsWithIds.put(ViewIds.count_text, 4);
        sViewsWithIds.put(ViewIds.subtitle_text, 5);
        sViewsWithIds.put(ViewIds.end_barrier, 6);
        sViewsWithIds.put(ViewIds.second_icon, 7);
        sViewsWithIds.put(ViewIds.title_text, 8);
        sViewsWithIds.put(ViewIds.start_barrier, 9);
        sViewsWithIds.put(ViewIds.first_icon, 10);
    }

    public ReactionBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReactionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the container's tag, then setRootTag records this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any id is accepted and nothing is stored.
            return variableSet;
    }

}
