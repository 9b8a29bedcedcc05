/*
 * Binds a single reaction to the root EmojiReactionView. setReaction stores the value, marks bit
 * 0x1 dirty, notifies listeners and schedules a rebind, and executeBindings later hands the value
 * to EmojiReactionView.drawReaction. invalidateAll marks bit 0x2 instead, so a full refresh
 * redraws even when the reaction never changed. There are no child ids to map, so mapBindings only
 * fills slot 0 with the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;

import com.sendbird.uikit.widgets.EmojiReactionView;

public class EmojiReactionBindingImpl extends EmojiReactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final EmojiReactionView reactionView;

    private long mDirtyFlags = -1L;

    public EmojiReactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmojiReactionBindingImpl(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        super(bindingComponent, root, 0);
        this.reactionView = (EmojiReactionView) bindings[0];
        this.reactionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell that the variable was not taken.
        if (BindingVariables.reaction == variableId) {
            setReaction((com.sendbird.android.Reaction) variable);
            return true;
        }
        return false;
    }

    public void setReaction(@Nullable com.sendbird.android.Reaction Reaction) {
        this.reaction = Reaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.reaction);
        // The rebind is deferred, so several setter calls before the next frame lead to one draw.
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sendbird.android.Reaction reaction = this.reaction;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and a later setReaction
        // alone gives 0x1, so either case draws. A null reaction is passed to drawReaction as is.
        if ((dirtyFlags & 0x3L) != 0) {
            EmojiReactionView.drawReaction(this.reactionView, reaction);
        }
    }
}
