/*
 * Binds a ranking row with position, avatar, name and calories-burnt views. The constructor maps
 * five slots, with slot 0 the root ConstraintLayout and slots 1 to 4 the ids in sViewsWithIds. It
 * passes four of them to LeaderboardRowBinding in the order avatar, calories, name, position. No
 * variables are bound, so the dirty flag only marks a pending rebind.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public class RankRowBinding extends LeaderboardRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.position, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.caloriesBurnt, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RankRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RankRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 1 are all TextViews. Reordering them compiles but would show, for
        // example, the position number in the calories view.
        super(bindingComponent, root, 0
                , (AvatarImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 is not one of the parent's views, so it is kept privately. Its binding tag is
        // cleared once mapping is done.
        this.rootLayout.setTag(null);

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
        // Reports true until executeBindings has cleared the flag after the rebind that
        // invalidateAll requested.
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
