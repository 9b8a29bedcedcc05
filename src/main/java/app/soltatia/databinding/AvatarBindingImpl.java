/*
 * Binds an avatar layout whose root view is itself the AvatarImageView. With no id table,
 * mapBindings fills a one-slot array, and the constructor passes slot 0 to the base class as the
 * avatar. Dirty flags start with every bit set; invalidateAll narrows them to 0x1 and requests a
 * rebind, and executeBindings clears them without touching the view.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.soltatia.widgets.AvatarImageView;

public class AvatarBindingImpl extends AvatarBinding2  {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public AvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Because the root doubles as the avatar field, its tag is cleared through this.avatar, and
    // the same view is then passed to setRootTag.
    super(bindingComponent, root, 0, (AvatarImageView) bindings[0]);
    this.avatar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
