/*
 * Binds a file message, its group channel and a message group type to the layout's root file
 * message view. Each setter stores its value, sets its own dirty bit, notifies observers and
 * requests a rebind. The later executeBindings pass snapshots and clears the flags and, if any bit
 * is set, redraws the view once with all three current values. Several setter calls made before a
 * pass therefore collapse into a single draw.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.consts.MessageGroupType;
import com.sendbird.uikit.widgets.OtherImageFileMessageView;

import app.resources.BindingVariables;

public class FileMessageBindingImpl2 extends FileMessageBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // Dirty bits: 1 file message, 2 group channel, 4 message group type, 8 everything.
  private long dirtyFlags = -1L;

  private final OtherImageFileMessageView fileMessageView;

  public FileMessageBindingImpl2(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 1, sIncludes, sViewsWithIds));
  }

  private FileMessageBindingImpl2(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    super(bindingComponent, _root, 0);
    this.fileMessageView = (OtherImageFileMessageView) bindings[0];
    this.fileMessageView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The message variable id maps to the file message; an id matching none of the three variables
    // returns false, so the caller knows it was not accepted.
    if (BindingVariables.message == variableId) {
      setFileMessage((FileMessage) variable);
    } else {
      if (BindingVariables.groupChannel == variableId) {
        setGroupChannel((GroupChannel) variable);
      } else {
        if (BindingVariables.messageGroupType != variableId) {
          return false;
        }
        setMessageGroupType((MessageGroupType) variable);
      }
    }
    return true;
  }

  public void setGroupChannel(GroupChannel groupChannel) {
    this.groupChannel = groupChannel;
    synchronized(this) {
      // Each setter owns one bit (1 message, 2 channel, 4 group type), so ORing keeps bits already
      // set by other setters since the last pass.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BindingVariables.groupChannel);
    super.requestRebind();
  }

  public void setFileMessage(FileMessage fileMessage) {
    this.fileMessage = fileMessage;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BindingVariables.message);
    super.requestRebind();
  }

  public void setMessageGroupType(MessageGroupType messageGroupType) {
    this.messageGroupType = messageGroupType;
    synchronized(this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BindingVariables.messageGroupType);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    // Taking and clearing the flags under the lock means a setter that runs during the draw sets a
    // fresh bit and triggers another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FileMessage fileMessage = this.fileMessage;
    GroupChannel groupChannel = this.groupChannel;
    MessageGroupType messageGroupType = this.messageGroupType;
    // Mask 15 is bits 1, 2, 4 and 8. For example, after only setGroupChannel the flags are 2, and
    // 2 & 15 is nonzero, so the draw still receives the unchanged message and group type as well.
    if ((dirtyFlags & 15L) != 0L) {
      com.sendbird.uikit.widgets.MessageBindingAdapter.drawFileMessage(this.fileMessageView, fileMessage, groupChannel, messageGroupType);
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
      // Bit 8 alone passes the mask, so a full invalidate redraws with the current values, which
      // may still be null.
      dirtyFlags = 8L;
    }
    requestRebind();
  }
}
