/*
 * Binds a single admin message to the layout's root admin message view. Setting the message marks
 * dirty bit 1 and requests a rebind. The framework's later executeBindings pass snapshots and
 * clears the flags, then redraws the view if the message bit or the full-invalidate bit 2 is set.
 * The constructor ends with invalidateAll, so the first pass draws even before any message is set.
 * Flags are read and written under the instance lock, while drawing happens outside it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.OpenChannelAdminMessageView;

import app.resources.BindingVariables;

public class AdminMessageBindingImpl extends AdminMessageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // Dirty bits: 1 message, 2 everything.
  private long dirtyFlags = -1L;

  private final OpenChannelAdminMessageView adminMessageView;

  public AdminMessageBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    // The layout maps one view, and there is no id table or include list, so slot 0 of the
    // returned array holds the root.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 1, sIncludes, sViewsWithIds));
  }

  private AdminMessageBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    super(bindingComponent, _root, 0);
    this.adminMessageView = (OpenChannelAdminMessageView) bindings[0];
    this.adminMessageView.setTag(null);
    setRootTag(_root);
    // This replaces the initial -1 flags with bit 2 alone, which is still nonzero, so a first pass
    // stays pending.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.message == variableId) {
      setAdminMessage((com.sendbird.android.AdminMessage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdminMessage(com.sendbird.android.AdminMessage adminMessage) {
    this.adminMessage = adminMessage;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    // Observers hear of the change before the rebind is requested, and the flag is already set by
    // then, so the scheduled pass sees it.
    notifyPropertyChanged(BindingVariables.message);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter that runs during drawing sets
      // a fresh bit and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    com.sendbird.android.AdminMessage adminMessage = this.adminMessage;
    // Mask 3 covers the message bit and the full-invalidate bit. For example, flags 2 from the
    // constructor give 2 & 3 = 2, so the view is drawn with whatever message is set, possibly
    // still null.
    if ((dirtyFlags & 3L) != 0L) {
      OpenChannelAdminMessageView.drawMessage(this.adminMessageView, adminMessage);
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
      dirtyFlags = 2L;
    }
    requestRebind();
  }
}
