/*
 * Binds one emoji to the layout's root emoji view. setReaction stores the emoji, sets dirty bit 1,
 * notifies observers and requests a rebind. The later executeBindings pass snapshots and clears
 * the flags, then draws the emoji if bit 1 or the full-invalidate bit 2 is set. The constructor
 * calls invalidateAll, so the first pass draws even if no emoji has been set yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.EmojiView;

import app.resources.BindingVariables;

public class ReactionBindingImpl extends ReactionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // Dirty bits: 1 reaction, 2 everything.
  private long dirtyFlags = -1L;

  private final EmojiView emojiView;

  public ReactionBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 1, sIncludes, sViewsWithIds));
  }

  private ReactionBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    super(bindingComponent, _root, 0);
    this.emojiView = (EmojiView) bindings[0];
    this.emojiView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the reaction id is accepted; any other id returns false and leaves the state unchanged.
    if (BindingVariables.reaction == variableId) {
      setReaction((com.sendbird.android.Emoji) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReaction(com.sendbird.android.Emoji reaction) {
    this.reaction = reaction;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BindingVariables.reaction);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setReaction during drawing starts a
      // new pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    com.sendbird.android.Emoji reaction = this.reaction;
    // Mask 3 tests both bits. For example, setReaction after a completed pass leaves the flags at
    // 1, and 1 & 3 = 1 triggers a draw.
    if ((dirtyFlags & 3L) != 0L) {
      EmojiView.drawEmoji(this.emojiView, reaction);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns bit 2 outright instead of ORing it, since bit 2 alone already passes the draw
      // mask.
      dirtyFlags = 2L;
    }
    requestRebind();
  }
}
