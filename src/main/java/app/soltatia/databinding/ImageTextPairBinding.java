/*
 * Binds an avatar made of a frame view, an image and an initials text. Its layout has several
 * top-level views, so the constructor takes a View array and maps three slots across all of them.
 * The first root view becomes the binding's root. No variables are bound, so mDirtyFlags only
 * records a pending rebind.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextPairBinding extends AvatarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id map, mapBindings finds the three views only through their binding tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ImageTextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextPairBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the frame, slot 0 the image and slot
        // 2 the initials text.
        super(bindingComponent, root[0], 0
                , (View) bindings[1]
                , (AppCompatImageView) bindings[0]
                , (AppCompatTextView) bindings[2]
        );
        // The views are reached through the parent's fields. Their binding tags are cleared once
        // mapping is done.
        this.avatarFrame.setTag(null);
        this.avatarImage.setTag(null);
        this.avatarInitials.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
