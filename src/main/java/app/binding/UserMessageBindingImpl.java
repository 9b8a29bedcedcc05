package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

import app.resources.ViewIds;

/**
 * Concrete binding for the user message layout, which has no variables. The static table sends ten
 * identified views to slots 1 to 10 of an eleven-slot array filled by mapBindings, and slot 0
 * holds the root. The private constructor hands every slot to the superclass, with the root slot 0
 * becoming contentLayout. It then clears that root's tag, registers it and schedules a pass that
 * only resets the dirty bit.
 */
public class UserMessageBindingImpl extends UserMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here are the indexes the private constructor reads; the mapBindings count
        // of 11 is the highest slot 10 plus one.
        sparseIntArray.put(ViewIds.timeText, 1);
        sViewsWithIds.put(ViewIds.topBarrier, 2);
        sViewsWithIds.put(ViewIds.messageStatus, 3);
        sViewsWithIds.put(ViewIds.container, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
        sViewsWithIds.put(ViewIds.roundCorner, 6);
        sViewsWithIds.put(ViewIds.rightIcon, 7);
        sViewsWithIds.put(ViewIds.leftIcon, 8);
        sViewsWithIds.put(ViewIds.reactionList, 9);
        sViewsWithIds.put(ViewIds.bottomBarrier, 10);
    }

    public UserMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag because no variable needs its own bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private UserMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against the table: topBarrier is slot 2, bottomBarrier 10, container 4, divider
        // 5, messageStatus 3, roundCorner 6, leftIcon 8, rightIcon 7, contentLayout 0,
        // reactionList 9 and timeText 1. Swapping 7 and 8 would exchange the two icons with no
        // cast error.
        super(bindingComponent, root, 0, (Barrier) bindings[2], (Barrier) bindings[10], (ConstraintLayout) bindings[4], (View) bindings[5], (MyMessageStatusView) bindings[3], (RoundCornerView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0], (EmojiReactionListView) bindings[9], (AppCompatTextView) bindings[1]);
        // contentLayout is the root from slot 0, so clearing its tag here frees the root view's
        // tag for setRootTag.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
