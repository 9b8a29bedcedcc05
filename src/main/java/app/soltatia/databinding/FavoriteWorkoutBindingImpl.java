/*
 * Binds a favourite workout item: a ConstraintLayout root plus a type text, a heart image and a
 * name text, each located by id. The constructor passes those three views to the parent and keeps
 * the root as rootLayout. It then clears the root's tag, stores this binding on the root view and
 * calls invalidateAll so that a first executeBindings is scheduled. There are no variables or
 * observed fields, so setVariable and onFieldChange do no work and executeBindings only clears
 * mDirtyFlags.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class FavoriteWorkoutBindingImpl extends TextIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fav_workout_type_text, 1);
        sViewsWithIds.put(R.id.heart_img, 2);
        sViewsWithIds.put(R.id.fav_workout_name, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Begins with all bits set, so hasPendingBindings stays true until executeBindings writes
     * zero.
     */
    private long mDirtyFlags = -1L;

    public FavoriteWorkoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoriteWorkoutBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 3 (fav_workout_name) goes first and slot 1 second, so the order follows the
        // parent's constructor and not the slot numbers.
        super(dataBindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because a local field count of zero leaves no slot in which an observable
        // could be registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
