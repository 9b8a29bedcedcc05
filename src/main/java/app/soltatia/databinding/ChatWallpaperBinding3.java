/*
 * Binds a layout with a fragment container, an app bar with a toolbar, and a title text. The five
 * views are resolved once and passed to the superclass in its parameter order. No data is bound,
 * and a single dirty flag records whether the empty binding pass is still pending.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.soltatia.R;

import com.google.android.material.appbar.AppBarLayout;

public class ChatWallpaperBinding3 extends ChatWallpaperBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chat_wallpaper_nav_host_container, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.text_title, 4);
    }

    private long mDirtyFlags = -1L;

    public ChatWallpaperBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChatWallpaperBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fragment container comes from slot 1 but is the second argument, after the app bar
        // from slot 2. The order matters because the casts must match the superclass parameters.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (FragmentContainerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (Toolbar) bindings[3]
        );
        // Clears contentLayout's tag once lookup is done. setRootTag then records this binding on
        // root, so DataBindingUtil.getBinding(root) can return it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this write consistent with the writes in invalidateAll and the read in
        // hasPendingBindings.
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
