/*
 * Binds the mountain challenge screen's views to FragmentInProgressChallengeBinding and, at bind
 * time, applies window insets padding to the app bar. The constructor builds a twelve-slot array:
 * slot 0 is the root, slot 1 the app bar found by its binding tag, and slots 2 to 11 the views
 * registered by id. It clears those tags and calls invalidateAll, so the first executeBindings
 * sees bit 0 and pads the app bar.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.utils.ViewUtils;
import app.soltatia.widgets.mountainrange.MountainPathView;

import com.google.android.material.appbar.AppBarLayout;

public class MountainChallengeBindingImpl extends FragmentInProgressChallengeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 11. Slot 1 is absent because the app bar is located through its
     * binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.mountainView, 3);
        sViewsWithIds.put(R.id.mountainViewContainer, 4);
        sViewsWithIds.put(R.id.calorieContainer, 5);
        sViewsWithIds.put(R.id.caloriesAchieved, 6);
        sViewsWithIds.put(R.id.calorieGoal, 7);
        sViewsWithIds.put(R.id.allTimeHighLabel, 8);
        sViewsWithIds.put(R.id.allTimeHighCalories, 9);
        sViewsWithIds.put(R.id.layout_active_challenge, 10);
        sViewsWithIds.put(R.id.bottom_sheet_active_challenge, 11);
    }

    public MountainChallengeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Copies and clears the flags under the lock, so an invalidateAll arriving after this
            // point sets the flag again and is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 comes from the initial -1 and from invalidateAll. Padding is therefore applied on
        // the first bind and after every full invalidation, and skipped on any other pass.
        if ((j & 1) != 0) {
            ViewUtils.applyWindowInsetsPadding(this.appBar, false, true, false, false);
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

    private MountainChallengeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order follows the superclass parameters, not slot numbers. For example, slot 9
        // (allTimeHighCalories) is passed before slot 8 (its label).
        super(dataBindingComponent, view, 0, (TextView) objArr[9], (TextView) objArr[8], (AppBarLayout) objArr[1], (FrameLayout) objArr[11], (LinearLayoutCompat) objArr[5], (TextView) objArr[7], (TextView) objArr[6], (CoordinatorLayout) objArr[10], (MountainPathView) objArr[3], (RelativeLayout) objArr[4], (View) objArr[2]);
        this.appBar.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
