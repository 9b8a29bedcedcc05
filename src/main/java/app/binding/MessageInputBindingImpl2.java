/*
 * Connects the message input layout's views to the base class fields with no variables or
 * expressions. A static table gives seven id-bearing views slots 1 to 7, and mapBindings fills an
 * eight-slot array with the root linear layout in slot 0. The constructor casts each slot into the
 * base constructor. Rebind passes only clear the dirty flag, so the views are driven entirely by
 * callers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class MessageInputBindingImpl2 extends MessageInputBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id here needs a matching cast of the same slot in the private constructor, or the wrong
    // view reaches a field or the cast throws.
    sViewsWithIds.put(ViewIds.inputLayout, 1);
    sViewsWithIds.put(ViewIds.attachButton, 2);
    sViewsWithIds.put(ViewIds.messageEditText, 3);
    sViewsWithIds.put(ViewIds.sendButton, 4);
    sViewsWithIds.put(ViewIds.attachmentLayout, 5);
    sViewsWithIds.put(ViewIds.leftButton, 6);
    sViewsWithIds.put(ViewIds.rightButton, 7);
  }

  public MessageInputBindingImpl2(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 8, sIncludes, sViewsWithIds));
  }

  private MessageInputBindingImpl2(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // Slot 0, the root, becomes buttonContainer and is passed last; the other slots follow the
    // base parameter order, for example slots 6 and 7 for the left and right buttons first.
    super(bindingComponent, _root, 0, (AppCompatButton) bindings[6], (AppCompatButton) bindings[7], (FrameLayout) bindings[5], (AppCompatEditText) bindings[3], (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[4], (ConstraintLayout) bindings[1], (LinearLayout) bindings[0]);
    this.buttonContainer.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so the value is ignored and every id is reported as handled.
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
      // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
