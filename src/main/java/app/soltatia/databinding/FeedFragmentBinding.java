/*
 * Binds the event feed screen. Eight views found by id fill the fields of
 * FragmentEventFeedBinding: a toolbar button, a progress bar, the list, and the empty-state group
 * with its icon, labels and button. The root ConstraintLayout is kept here. There are no
 * variables, so invalidateAll only sets the flag and schedules a rebind, and executeBindings only
 * clears it.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.SecondaryButton;

public class FeedFragmentBinding extends FragmentEventFeedBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    static {
        // Ids map to slots 1 to 8, with slot 0 for the root, hence the size of 9.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.btnToolbarCreatePost, 1);
        viewIds.put(R.id.progress_bar, 2);
        viewIds.put(R.id.feedList, 3);
        viewIds.put(R.id.emptyState, 4);
        viewIds.put(com.appsflyer.R.id.icon, 5);
        viewIds.put(R.id.label, 6);
        viewIds.put(R.id.sublabel, 7);
        viewIds.put(R.id.btnCreatePost, 8);
    }

    public FeedFragmentBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 9, includes, viewIds));
    }

    private FeedFragmentBinding(DataBindingComponent bindings, View root, Object[] res) {
        // The arguments follow the superclass's parameter order, not slot order. Each cast throws
        // ClassCastException if the view at that slot has another type.
        super(bindings, root, 0
            , (SecondaryButton) res[8]
            , (AppCompatButton) res[1]
            , (ConstraintLayout) res[4]
            , (RecyclerView) res[3]
            , (ImageView) res[5]
            , (TextView) res[6]
            , (ProgressBar) res[2]
            , (TextView) res[7]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) res[0];
        // Clears the root's tag once mapBindings has collected it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableIndex, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
