/*
 * Binds a profile graph layout with a progress bar, a divider, an interval text, a LineChart and a
 * detail frame with placeholder text. It also holds a stats section with an icon and three value
 * texts for calories, duration and workouts. The twelve views are resolved once from the id map
 * and passed to the superclass. No data is bound, and the only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.github.mikephil.charting.charts.LineChart;

public class ProfileGraphBinding extends StatsChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.graph_section_divider, 2);
        sViewsWithIds.put(R.id.tv_graph_interval, 3);
        sViewsWithIds.put(R.id.profile_wave_graph, 4);
        sViewsWithIds.put(R.id.graph_detail_frame, 5);
        sViewsWithIds.put(R.id.stat_place_holder, 6);
        sViewsWithIds.put(R.id.stats_section, 7);
        sViewsWithIds.put(R.id.stats_icon, 8);
        sViewsWithIds.put(R.id.stats_value_calories, 9);
        sViewsWithIds.put(R.id.stats_value_duration, 10);
        sViewsWithIds.put(R.id.stats_value_workout, 11);
    }

    private long mDirtyFlags = -1L;

    public ProfileGraphBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileGraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (View) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (LineChart) bindings[4]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[6]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
        );
        // Clears statsLayout's tag, then setRootTag stores this binding on the root view.
        this.statsLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a pass pending, so hasPendingBindings returns true until
        // executeBindings runs once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // This reads the same flag that executeBindings resets to 0 under the same lock.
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
