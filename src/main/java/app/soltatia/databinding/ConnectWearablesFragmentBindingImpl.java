/*
 * Concrete binding for the connect-wearables layout. It finds the layout's views by id, hands them
 * to the parent constructor, and tracks whether a rebind is pending in one dirty-flag field. No
 * values are bound to views here, so a rebind only clears that flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;

public class ConnectWearablesFragmentBindingImpl extends ConnectWearablesFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * the ids take slots 1 to 6, which is why mapBindings is asked for 7 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout root;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.loading, 1);
    sViewsWithIds.put(R.id.subheader, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.syncLoading, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.label, 6);
  }

  public ConnectWearablesFragmentBindingImpl(final DataBindingComponent bindingComponent,
      final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, and no view is written.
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
      // Sets one dirty bit, so hasPendingBindings turns true before requestRebind asks the runtime
      // to run executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private ConnectWearablesFragmentBindingImpl(final DataBindingComponent bindingComponent,
      final View root0, final Object[] bindings) {
    // Casts slots by position: label from 6, loading from 1, progress from 5, recyclerView from 3,
    // subheader from 2 and syncLoading from 4, matching sViewsWithIds. A mismatch would put a view
    // in the wrong field or fail the cast.
    super(bindingComponent, root0, 0, (TextView) bindings[6], (View) bindings[1], (ProgressBar) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[4]);
    this.root = (ConstraintLayout) bindings[0];
    // Clears the root's tag left by inflation, then setRootTag records this binding on root0 so it
    // can be found from the view.
    this.root.setTag(null);
    setRootTag(root0);
    // Marks the binding dirty and queues its first pass.
    invalidateAll();
  }
}
