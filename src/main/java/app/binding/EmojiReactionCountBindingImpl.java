/*
 * Binds one Reaction to a single EmojiReactionCountView at the layout root. setReaction stores the
 * reaction in the base-class field and sets dirty bit 1, invalidateAll sets bit 2, and both
 * request a rebind. executeBindings swaps the flags to zero under the instance lock. If either bit
 * was set, it calls drawCount with the current reaction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.EmojiReactionCountView;

import ui.BindingIds;

public class EmojiReactionCountBindingImpl extends ReactionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final EmojiReactionCountView reactionCountView;
    private long mDirtyFlags;

    public EmojiReactionCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only the root is captured, so mapBindings gets a slot count of 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EmojiReactionCountBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0);
        // Overwritten with 2 by the invalidateAll call below.
        this.mDirtyFlags = -1L;
        this.reactionCountView = (com.sendbird.uikit.widgets.EmojiReactionCountView) bindings[0];
        this.reactionCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than reaction return false. A reaction id paired with a value that is not a
        // Reaction throws ClassCastException from the cast.
        if (BindingIds.reaction == variableId) {
            setReaction((com.sendbird.android.Reaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReaction(com.sendbird.android.Reaction Reaction) {
        this.reaction = Reaction;
        synchronized (this) {
            // ORing preserves a bit 2 already queued by invalidateAll.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.reaction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.sendbird.android.Reaction reaction = this.reaction;

        // 3 is bit 1 plus bit 2. For example, flags 1 after setReaction give 1 & 3 = 1, so the
        // count is redrawn.
        if ((dirtyFlags & 3) != 0) {
            EmojiReactionCountView.drawCount(this.reactionCountView, reaction);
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
            // Assigning 2 clears bit 1. This is harmless, since either bit triggers the same draw.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
