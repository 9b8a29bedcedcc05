/*
 * Binds a chip showing a user avatar and text: the ConstraintLayout root, an AvatarImageView and a
 * text view are located once and given to AvatarCardBinding, with no data variables.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class UserChipBinding extends AvatarCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the avatar, slot 2 is the text and slot 0 is the root, so mapBindings needs 3
        // entries.
        sViewsWithIds.put(R.id.user_profile_icon, 1);
        sViewsWithIds.put(R.id.chip_text, 2);
    }
    private long mDirtyFlags = -1L;

    public UserChipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is handed to the superclass as its rootLayout field, which is why this class
        // declares no view fields of its own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (app.soltatia.widgets.AvatarImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Done last, after the tag is cleared, so the rebind is requested for a fully built
        // binding.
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
            mDirtyFlags = 0;
        }
    }
}
