/*
 * Concrete reaction-message binding whose root ConstraintLayout also serves as the parent's
 * contentLayout. mapBindings fills a twelve-slot array from the id table. The constructor casts
 * each slot into the parent's fields in parameter order, clears the root's tag, links the binding
 * to the root and schedules a first pass. No variables are declared, so executeBindings only
 * clears the dirty flag.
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
import com.sendbird.uikit.widgets.RoundCornerView;

public class MessageReactionItemBinding extends MessageReactionBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 11 are used and slot 0 holds the root, which is why mapBindings asks for 12
        // slots.
        sViewsWithIds.put(ViewIds.leadingImage, 1);
        sViewsWithIds.put(ViewIds.primaryText, 2);
        sViewsWithIds.put(ViewIds.messageLayout, 3);
        sViewsWithIds.put(ViewIds.divider, 4);
        sViewsWithIds.put(ViewIds.roundCornerView, 5);
        sViewsWithIds.put(ViewIds.extraImage, 6);
        sViewsWithIds.put(ViewIds.mainImage, 7);
        sViewsWithIds.put(ViewIds.reactionList, 8);
        sViewsWithIds.put(ViewIds.bottomBarrier, 9);
        sViewsWithIds.put(ViewIds.secondaryText, 10);
        sViewsWithIds.put(ViewIds.topBarrier, 11);
    }
    
    // field value dirty flags
    private long mDirtyFlags = -1L;

    public MessageReactionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12,
                        sIncludes, sViewsWithIds));
    }
    /**
     * Slots are not passed in index order. Slot 11, from the topBarrier id, goes first, and slot
     * 0, the root, becomes contentLayout. Slot 7, from the mainImage id, feeds imageTop, and slot
     * 6, from extraImage, feeds imageBottom.
     */
    private MessageReactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[11]
                , (Barrier) bindings[9]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (RoundCornerView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (EmojiReactionListView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[10]
        );
        // contentLayout is the root here, so no separate root field is kept and the tag is cleared
        // through the inherited field.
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
     * Every id is reported as set and the value is ignored, because this layout binds no
     * variables.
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
