/*
 * Binds a layout with several root views: a player view, a thumbnail image and player controls,
 * mapped from an array of roots rather than from one root view. It has no variables, so rebinding
 * only sets a dirty flag and clears it.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerBinding extends VideoPlayerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // There is no id table; all three views are found through their binding tags.
        viewsWithIds = null;
    }

    public PlayerBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Three slots, one per view; the array holds no separate container.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, includes, viewsWithIds));
    }
    private PlayerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the base class's root; the views go in slot order 2, 1, 0, controls
        // first and player last.
        super(bindingComponent, roots[0], 0
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[0]
            );
        // The binding tag is cleared on each mapped view after mapping.
        this.playerControls.setTag(null);
        this.thumbnail.setTag(null);
        this.player.setTag(null);
        // Tags every root with this binding, so the binding can be looked up from any of them.
        setRootTag(roots);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
