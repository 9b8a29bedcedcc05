/*
 * Binds a layout whose root is a ConstraintLayout holding an avatar icon, a container and two text
 * views. The views are resolved once when the binding is built. Four of them go to the superclass,
 * and the root is kept here. No data is bound: executeBindings only clears the dirty flag, and
 * invalidateAll sets it again and asks for a rebind.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.AvatarImageView;

import com.appsflyer.R;

public class CalorieItemBinding extends MountainAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(app.soltatia.R.id.calorieContainer, 2);
        sViewsWithIds.put(app.soltatia.R.id.position, 3);
        sViewsWithIds.put(app.soltatia.R.id.calories, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    private long mDirtyFlags = -1L;

    public CalorieItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus the four ids above. The count must be larger than
        // the highest mapped index.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CalorieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the four child views go to the superclass. The root in slot 0 is stored in
        // rootLayout2 below.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[2]
                , (TextView) bindings[4]
                , (AvatarImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched. setRootTag then records this binding on the
        // root view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
}
