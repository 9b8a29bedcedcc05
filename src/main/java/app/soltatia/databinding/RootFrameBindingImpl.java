/*
 * Concrete binding for a layout made only of a FrameLayout root. It maps that single view, never
 * observes fields, and uses one dirty flag to report pending work, which a pass clears.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootFrameBindingImpl extends RootFrameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No ids are mapped, and mapBindings is asked for 1 slot, which holds only the root.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final FrameLayout root;

  /**
   * All bits set at start, so the first pass is pending.
   */
  private long mDirtyFlags = -1L;

  public RootFrameBindingImpl(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Always returns false, because the constructor passes 0 local fields, so no change can mark
    // this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the entire pass.
      mDirtyFlags = 0;
    }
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets one bit, then requestRebind schedules a pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private RootFrameBindingImpl(final DataBindingComponent bindingComponent, final View root0,
      final Object[] bindings) {
    super(bindingComponent, root0, 0);
    // Slot 0 is the root FrameLayout; its inflation tag is cleared before setRootTag records this
    // binding on root0.
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root0);
    invalidateAll();
  }
}
