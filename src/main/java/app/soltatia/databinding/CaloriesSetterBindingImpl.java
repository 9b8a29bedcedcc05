/*
 * Builds the calorie setter binding from an array of root views rather than a single root, so
 * mapBindings scans all of them. Only the calorie text is found by id. The two icons and the
 * linear layout fill slots 0 to 2 from the binding tags on those views. The constructor clears
 * those tags, registers the root views and requests an initial rebind, which does nothing beyond
 * resetting the dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class CaloriesSetterBindingImpl extends CaloriesSetterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayoutCompat mboundView0;

    static {
        sViewsWithIds.put(R.id.text_calorie, 3);
    }

    /**
     * Requests four slots: 0 to 2 for tagged views and 3 for text_calorie.
     */
    public CaloriesSetterBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr) {
        this(dataBindingComponent, viewArr, mapBindings(dataBindingComponent, viewArr, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object value) {
        return true;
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

    private CaloriesSetterBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        super(dataBindingComponent, viewArr[0], 0, (AppCompatImageView) objArr[0], (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[3]);
        // Clears each tag once mapping has used it. The layout in slot 1 is handled the same way
        // just below.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) objArr[1];
        this.mboundView0.setTag(null);
        setRootTag(viewArr);
        invalidateAll();
    }
}
