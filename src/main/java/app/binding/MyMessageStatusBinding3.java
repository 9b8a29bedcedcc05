/*
 * Concrete binding for an outgoing message with a status view and reactions. Its root
 * ConstraintLayout, slot 0 of an eleven-slot array from mapBindings, goes to the parent as
 * contentLayout instead of into a private field. The constructor casts the other slots in the
 * parent's parameter order, clears the root's tag, registers the binding and schedules the first
 * pass. With no variables, a pass only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

public class MyMessageStatusBinding3 extends MessageStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Ids use indices 1 to 10, and mapBindings is given 11 so that index 0 can hold the root.
        sViewsWithIds.put(ViewIds.secondaryText, 1);
        sViewsWithIds.put(ViewIds.topBarrier, 2);
        sViewsWithIds.put(ViewIds.messageStatusView, 3);
        sViewsWithIds.put(ViewIds.messageLayout, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
        sViewsWithIds.put(ViewIds.roundCornerView, 6);
        sViewsWithIds.put(ViewIds.extraImage, 7);
        sViewsWithIds.put(ViewIds.mainImage, 8);
        sViewsWithIds.put(ViewIds.reactionList, 9);
        sViewsWithIds.put(ViewIds.bottomBarrier, 10);
    }
    
    // field value dirty flags
    private long mDirtyFlags = -1L;

    public MyMessageStatusBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11,
                        sIncludes, sViewsWithIds));
    }
    private MyMessageStatusBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. Slot 2 (the topBarrier id) comes
        // first and slot 10 second. Slot 8, from the mainImage id, becomes leftImage, and slot 7,
        // from extraImage, becomes rightImage.
        super(bindingComponent, root, 0
                , (Barrier) bindings[2]
                , (Barrier) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[5]
                , (MyMessageStatusView) bindings[3]
                , (RoundCornerView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (EmojiReactionListView) bindings[9]
                , (AppCompatTextView) bindings[1]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains, which is true from construction until the
     * first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id counts as handled and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
