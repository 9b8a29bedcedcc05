/*
 * Wires the channel layout's views into the base class fields without any data expressions. A
 * static table gives each id-bearing view a slot from 1 to 6, and mapBindings fills a seven-slot
 * array with the root in slot 0. The constructor hands those slots to the base class. Because
 * there are no variables, a rebind pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.MessageInputView;
import com.sendbird.uikit.widgets.MessageRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

import app.resources.ViewIds;

public class ChannelBindingImpl2 extends ChannelBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers here must match the casts in the private constructor; renumbering without
    // updating them would give fields the wrong views or throw ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.emptyImage, 1);
    sViewsWithIds.put(ViewIds.appBar, 2);
    sViewsWithIds.put(ViewIds.messageList, 3);
    sViewsWithIds.put(ViewIds.statusFrame, 4);
    sViewsWithIds.put(ViewIds.messageInput, 5);
    sViewsWithIds.put(ViewIds.headerText, 6);
  }

  public ChannelBindingImpl2(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 7, sIncludes, sViewsWithIds));
  }

  private ChannelBindingImpl2(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // Base argument order differs from slot order: the root layout comes from slot 0, header text
    // from slot 6 and message input from slot 5.
    super(bindingComponent, _root, 0, (ImageView) bindings[1], (AppBarView) bindings[2], (MessageRecyclerView) bindings[3], (ConstraintLayout) bindings[0], (StatusFrameView) bindings[4], (AppCompatTextView) bindings[6], (MessageInputView) bindings[5]);
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist here, so the value is ignored and every id is reported as handled.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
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
      // Bit 1 only keeps hasPendingBindings true until the next pass clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
