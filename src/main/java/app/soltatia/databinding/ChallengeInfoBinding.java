/*
 * Binds a challenge info header: three id-tagged TextViews under a root ConstraintLayout are
 * located once and given to ChallengeHeaderRowBinding. There are no data variables, so its binding
 * passes only track a dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class ChallengeInfoBinding extends ChallengeHeaderRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold these views and slot 0 holds the root, which is why mapBindings is
        // asked for 4 entries.
        sViewsWithIds.put(R.id.challengeName, 1);
        sViewsWithIds.put(R.id.challengeType, 2);
        sViewsWithIds.put(R.id.challengeDescription, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ChallengeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChallengeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the description first, so slot 3 leads and the name and type from
        // slots 1 and 2 follow.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a pass does; it is what makes hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
}
