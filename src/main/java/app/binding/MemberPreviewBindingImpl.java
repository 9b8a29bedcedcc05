/*
 * Connects a one-view layout, whose root is the member preview, to the base class field.
 * mapBindings fills a single slot with the root, and the constructor clears its tag, registers the
 * binding on it and marks a pending pass through invalidateAll. There are no variables, so a pass
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.MemberPreview;

public class MemberPreviewBindingImpl extends MemberPreviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  public MemberPreviewBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 1, sIncludes, sViewsWithIds));
  }

  private MemberPreviewBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    super(bindingComponent, _root, 0, (MemberPreview) bindings[0]);
    // The view was found through its binding tag in mapBindings; that tag is cleared once the view
    // reference is stored.
    this.memberPreview.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables declared, every id is accepted and the value is ignored.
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
      // A nonzero value keeps hasPendingBindings true until executeBindings resets it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
