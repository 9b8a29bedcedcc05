/*
 * Binds one message to the layout's root timeline view. setMessage stores it, sets dirty bit 1,
 * notifies observers and requests a rebind. executeBindings then snapshots and clears the flags
 * under the instance lock and, if bit 1 or the full-invalidate bit 2 is set, redraws outside the
 * lock. Several setMessage calls before a pass therefore lead to one draw with the last message.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import com.sendbird.uikit.widgets.TimelineMessageView;

import app.resources.BindingVariables;

public class TimelineMessageBindingImpl extends TimelineMessageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // Dirty bits: 1 message, 2 everything.
  private long dirtyFlags = -1L;

  private final TimelineMessageView timelineMessageView;

  public TimelineMessageBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 1, sIncludes, sViewsWithIds));
  }

  private TimelineMessageBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    super(bindingComponent, _root, 0);
    this.timelineMessageView = (TimelineMessageView) bindings[0];
    this.timelineMessageView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the message id is accepted; any other id returns false without touching the state.
    if (BindingVariables.message == variableId) {
      setMessage((BaseMessage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessage(BaseMessage message) {
    this.message = message;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BindingVariables.message);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      // Reading and resetting the flags together under the lock keeps a concurrent setMessage from
      // being cleared before it is drawn.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BaseMessage message = this.message;
    // Mask 3 covers both bits; after construction the flags are 2, so the first pass draws even if
    // the message is still null.
    if ((dirtyFlags & 3L) != 0L) {
      TimelineMessageView.drawTimeline(this.timelineMessageView, message);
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
      // Replaces the flags rather than ORing them; since bit 2 alone passes the mask, a pending
      // bit 1 needs no keeping.
      dirtyFlags = 2L;
    }
    requestRebind();
  }
}
