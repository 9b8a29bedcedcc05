/*
 * Binds a stats layout with three containers: time left, streak and member count. The constructor
 * maps the views under root into nine slots, with slot 0 the root ConstraintLayout and slots 1 to
 * 8 the ids in sViewsWithIds, and hands eight of them to ActiveChallengeOverviewBinding in its
 * parameter order. No variables are bound, so the dirty flag only records whether a rebind is
 * pending.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class ChallengeStatsBinding extends ActiveChallengeOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the time-left container, is passed last to the parent constructor, after slots
        // 2, 3, 8, 7, 5, 6 and 4. Any change here must keep the casts in the constructor in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeLeftContainer, 1);
        sViewsWithIds.put(com.appsflyer.R.id.icon, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.timeLeft, 4);
        sViewsWithIds.put(R.id.streakContainer, 5);
        sViewsWithIds.put(R.id.streakCount, 6);
        sViewsWithIds.put(R.id.memberCountContainer, 7);
        sViewsWithIds.put(R.id.memberCount, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout3;

    private long mDirtyFlags = -1L;

    public ChallengeStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChallengeStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two LinearLayoutCompat containers, slots 7 and 5, share a type. Swapping them
        // compiles but wires the member-count container to the streak parameter.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (LinearLayoutCompat) bindings[7]
                , (LinearLayoutCompat) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[1]
        );
        // Slot 0 stays in a private field because it is not among the views given to the parent.
        // Its binding tag is cleared once the lookup is done.
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);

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
        // Reports true until executeBindings has reset the flag to 0 after the rebind that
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
