/*
 * Concrete binding for the photos layout, whose root is a FrameLayout. It maps three view ids to
 * slots, casts them into the parent's fields, and keeps one dirty flag to answer whether a pass is
 * pending.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;

public class PhotosFragmentBindingImpl extends PhotosFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 3 and the root takes slot 0, so mapBindings is called with 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final FrameLayout root;

  /**
   * Starts with all bits set, so work counts as pending before the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.photoRecyclerView, 1);
    sViewsWithIds.put(R.id.no_photos_text, 2);
    sViewsWithIds.put(R.id.loader, 3);
  }

  public PhotosFragmentBindingImpl(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only resets the flags.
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
      // Sets one bit, then requestRebind schedules executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private PhotosFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root0,
      final Object[] bindings) {
    // Casts by position: loader from 3, noPhotosText from 2 and photoRecyclerView from 1, matching
    // the id map.
    super(bindingComponent, root0, 0, (ProgressBar) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1]);
    this.root = (FrameLayout) bindings[0];
    // Clears the root's inflation tag, then setRootTag attaches this binding to root0.
    this.root.setTag(null);
    setRootTag(root0);
    // Queues the first pass.
    invalidateAll();
  }
}
