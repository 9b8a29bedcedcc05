/*
 * Fills the reaction-message binding from an inflated root. A static table maps eleven view ids to
 * slots 1 to 11 of the twelve-slot array that mapBindings returns, and slot 0, the root, becomes
 * reactionPanel. The constructor casts each slot to its view type and passes them in the base
 * constructor's order. No variables or observable fields are bound, so the dirty flag only marks
 * whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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

public class MessageReactionBindingImpl extends MessageReactionBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the bindings index that the constructor casts for the
        // same view, and the count 12 given to mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.moreIcon, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.reactionRoot, 3);
        sViewsWithIds.put(ViewIds.divider, 4);
        sViewsWithIds.put(ViewIds.reactionContainer, 5);
        sViewsWithIds.put(ViewIds.reactionIcon, 6);
        sViewsWithIds.put(ViewIds.countText, 7);
        sViewsWithIds.put(ViewIds.reactionList, 8);
        sViewsWithIds.put(ViewIds.barrierEnd, 9);
        sViewsWithIds.put(ViewIds.timeText, 10);
        sViewsWithIds.put(ViewIds.barrierStart, 11);
    }

    private long mDirtyFlags = -1L;

    public MessageReactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MessageReactionBindingImpl(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        // The base order is barrierStart, barrierEnd, container, reactionRoot, divider,
        // reactionIcon, moreIcon, panel, list, countText, nameText, timeText; for example,
        // barrierStart is taken from slot 11 and the panel from slot 0.
        super(bindingComponent, root, 0
            , (Barrier) bindings[11]
            , (Barrier) bindings[9]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (EmojiReactionListView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            );
        // reactionPanel is the root from slot 0; clearing its tag drops the marker mapBindings
        // used, and setRootTag then ties this binding to root.
        this.reactionPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change reported for any local field never marks the binding
        // dirty or triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
