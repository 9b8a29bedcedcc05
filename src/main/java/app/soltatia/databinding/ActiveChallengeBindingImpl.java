/*
 * Connects a layout whose root is a ConstraintLayout to its parent binding type, handing over a
 * notch view, a progress bar and a RecyclerView found in the inflated tree. The constructor maps
 * the views into an array by slot, passes the typed slots to the parent, keeps the root itself and
 * registers the binding on the root view. It holds no variables, so a rebind pass only resets the
 * dirty flag under the object's lock.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;

public class ActiveChallengeBindingImpl extends ActiveChallengeSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsById;
    static {
        viewsById = new SparseIntArray();
        // Slot numbers pick positions in the array that mapBindings returns, and slot 0 is read as
        // the root. The highest slot here is 3, so the array size passed below is 4.
        viewsById.put(R.id.notch, 1);
        viewsById.put(R.id.recycler_view_active_challenge, 2);
        viewsById.put(R.id.progress, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActiveChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsById));
    }
    private ActiveChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, now that the view sits in its slot.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyBits = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyBits != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1L;
        }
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
    }
}
