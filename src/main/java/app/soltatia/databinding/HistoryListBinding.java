/*
 * Concrete binding for a list layout with a date label, a list, a progress bar and an empty
 * message. The public constructor maps five views from the root and passes them to the private
 * constructor. That constructor hands four of them to HabitHolderBinding, keeps the root
 * ConstraintLayout privately, tags the root and calls invalidateAll. mDirtyFlags tracks pending
 * work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the binding's own lock.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class HistoryListBinding extends HabitHolderBinding {

    /**
     * null because this layout contains no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.dateLabel, 1);
        viewsWithIds.put(R.id.list, 2);
        viewsWithIds.put(R.id.progress, 3);
        viewsWithIds.put(R.id.emptyMessage, 4);
    }

    /**
     * Held here because the superclass constructor takes no parameter for the root layout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * -1L marks every bit dirty, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HistoryListBinding(DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing; the bindings here use no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since this layout has no expressions to evaluate.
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

    private HistoryListBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Slots 1 to 4 follow
        // viewsWithIds: 1 date label, 4 empty message, 2 list, 3 progress.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has located it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }
}
