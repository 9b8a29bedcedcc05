/*
 * Concrete binding for the admin banner item. It finds seven child views in an inflated tree in
 * one mapBindings pass, hands them to the parent constructor, and keeps the root ConstraintLayout
 * privately. No variables or expressions are bound, so the only state is a dirty flag:
 * invalidateAll sets it and executeBindings clears it. Apart from clearing the root tag, no view
 * property is written here.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class AdminBannerItemBindingImpl extends AdminBannerItemBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is taken by the
   * tagged root, so the ids use slots 1 to 7.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.tvTime, 2);
    viewIdMap.put(R.id.separator, 3);
    viewIdMap.put(R.id.tvCalories, 4);
    viewIdMap.put(R.id.tvLabelRemTime, 5);
    viewIdMap.put(R.id.tvRemTime, 6);
    viewIdMap.put(R.id.group_stats, 7);
  }

  private final ConstraintLayout rootLayout;

  public AdminBannerItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has 8 slots: the root plus one for each of the seven ids in viewIdMap.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  private AdminBannerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not in slot order: slot 7 (group_stats)
    // becomes statsGroup, and slot 1 (tvTitle) goes last as title.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[7],
        (android.view.View) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping is done, then setRootTag attaches this binding to
    // root so it can be looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  /**
   * Nonzero means a rebind is pending. It starts at -1, the constructor's invalidateAll sets it to
   * 1, and executeBindings sets it back to 0.
   */
  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
