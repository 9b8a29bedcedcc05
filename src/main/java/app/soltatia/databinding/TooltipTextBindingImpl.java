/*
 * Concrete binding for the tooltip text row, which has no variables to bind. The public
 * constructor maps the root views into a two-slot array and hands its entries to the base class as
 * the label and the icon. It then tags the roots and marks everything dirty. executeBindings only
 * clears the dirty flags, so hasPendingBindings is true from construction until the first
 * executeBindings.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

/**
 * Several top-level views, so this binds an array of roots; the first, the label, carries the layout tag.
 */
public class TooltipTextBindingImpl extends TooltipTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // The icon's id maps to slot 1 of the bindings array, which the private constructor casts to
    // the image view; slot 0 is the label.
    sViewsWithIds.put(R.id.tooltip, 1);
  }

  public TooltipTextBindingImpl(final DataBindingComponent bindingComponent, final View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // The layout declares no variables, so every id is accepted without being stored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private TooltipTextBindingImpl(final DataBindingComponent bindingComponent, final View[] roots,
      final Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
    this.textView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }
}
