/*
 * Binds a FrameLayout that wraps an avatar image view to its parent binding type. mapBindings
 * fills two slots, the root in 0 and the avatar in 1. The avatar goes to the parent, and the root
 * is kept here with its tag cleared. After setRootTag links this binding to the root view,
 * invalidateAll schedules a rebind, which has nothing to apply beyond resetting the dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public class MemberProfilePicBindingImpl extends AvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsById;
    static {
        viewsById = new SparseIntArray();
        viewsById.put(R.id.memberProfilePic, 1);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public MemberProfilePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 is one more than the highest slot in the ids map, because slot 0 holds
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsById));
    }
    private MemberProfilePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarImageView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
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
