/*
 * Maps a tabbed layout whose root is a LinearLayout into TabbedPagerBaseBinding. mapBindings fills
 * four slots: the root in 0, and the tab container, tab layout and view pager in 1 to 3 from the
 * static table. The constructor reorders them into the base constructor's order. No variables are
 * bound, so the dirty flag only records a pending invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.ViewIds;

import com.google.android.material.tabs.TabLayout;

public class TabbedPagerBindingImpl extends TabbedPagerBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public TabbedPagerBindingImpl(DataBindingComponent root, View view) {
        // 4 is one more than slot 3, the highest in the table.
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, sIncludes, sViewsWithIds));
    }

    private TabbedPagerBindingImpl(DataBindingComponent root, View view, Object[] objArr) {
        // Slot 2 (tabLayout) goes first and slot 1 (tabContainer, the FrameLayout) second, because
        // the base constructor takes the TabLayout first.
        super(root, view, 0, (TabLayout) objArr[2], (FrameLayout) objArr[1], (ViewPager2) objArr[3]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Leaves the flag at 1, so hasPendingBindings is true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(ViewIds.tabContainer, 1);
        sViewsWithIds.put(ViewIds.tabLayout, 2);
        sViewsWithIds.put(ViewIds.viewPager, 3);
    }
}
