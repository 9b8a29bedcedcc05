/*
 * Binds the paging error row to PagingErrorItemBinding. mapBindings fills two slots: the
 * LinearLayout root and the text found by R.id.errorTextView. The private constructor passes slot
 * 1 to the superclass. Rebinding only clears a dirty flag, because the layout has no variables.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

/**
 * Concrete binding of the paging error row: one text view found by id.
 */
public class SingleTextBindingImpl extends PagingErrorItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.errorTextView, 1);
  }

  public SingleTextBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // Two slots: the root and the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
      // Stays true from construction until the first executeBindings resets the flag.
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

  private SingleTextBindingImpl(final DataBindingComponent bindingComponent, final View root0,
      final Object[] bindings) {
    super(bindingComponent, root0, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag; setRootTag then ties this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root0);
    invalidateAll();
  }
}
