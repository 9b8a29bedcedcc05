/*
 * Binds a row with an avatar image and a user count text under a ConstraintLayout root. The two
 * child views go to MemberAvatarRowBinding and the root is kept here; nothing is data-bound, so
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

public class UserCountItemBinding extends MemberAvatarRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 and 2 after the root in slot 0.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.userCount, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public UserCountItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserCountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The avatar from slot 1 precedes the count from slot 2, matching the superclass's
        // parameter order.
        super(bindingComponent, root, 0
            , (app.soltatia.widgets.AvatarImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the single full-rebind bit and schedules a pass; hasPendingBindings reports true
        // until executeBindings clears it.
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
            // Clearing to 0 is the whole pass, since no view reads data.
            mDirtyFlags = 0;
        }
    }
}
