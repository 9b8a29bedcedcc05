/*
 * Maps the video screen's root constraint layout and player view into VideoActivityBinding using a
 * two-slot array: slot 0 is the root and slot 1 the player found by id. Nothing is bound.
 * setVariable stores nothing, onFieldChange reports no change, and executeBindings only resets the
 * dirty flag. The constructor clears the container's tag and requests one rebind.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.VideoPlayerView;

public class VideoPlayerBindingImpl extends VideoActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.videoPlayer, 1);
    }

    public VideoPlayerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private VideoPlayerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // container is the superclass field that receives slot 0, the same root view passed to
        // setRootTag.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (VideoPlayerView) objArr[1]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
