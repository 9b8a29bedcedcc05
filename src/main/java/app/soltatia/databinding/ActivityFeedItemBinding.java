/*
 * Binds a feed-item layout whose root is a ConstraintLayout and which declares no variables.
 * ViewDataBinding.mapBindings walks the inflated tree and fills an array: slot 0 holds the root
 * and slots 1 to 9 hold the views listed in the id table. The private constructor passes those
 * slots to the superclass fields and then schedules one rebind. That rebind only clears the single
 * dirty flag, because there is nothing to apply.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public class ActivityFeedItemBinding extends ProfileWorkoutCardBinding {

    /**
     * Null because no layouts are included, so mapBindings only resolves views through the id
     * table and tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot must stay below the array size of 10 given to mapBindings, and slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.avatarSpacer, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.dateTime, 4);
        sViewsWithIds.put(R.id.activityName, 5);
        sViewsWithIds.put(R.id.activityTime, 6);
        sViewsWithIds.put(R.id.badge, 7);
        sViewsWithIds.put(com.appsflyer.R.id.message, 8);
        sViewsWithIds.put(com.appsflyer.R.id.image, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public ActivityFeedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 (activityName)
        // goes first and slot 3 (name) goes last, so each cast must match the view that carries
        // that id.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (TextView) bindings[6],
                (AvatarImageView) bindings[1],
                (Space) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (AppCompatImageView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[3]);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is located by its tag rather than by the id table; that tag is cleared here,
        // and setRootTag then records this binding on the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests a rebind pass that may
        // read them.
        invalidateAll();
    }
    /**
     * Any dirty bit still set counts as pending; the read takes the same lock as invalidateAll and
     * executeBindings.
     */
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables exist, so any id is accepted, the value is discarded and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    /**
     * Only resets the flags; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
