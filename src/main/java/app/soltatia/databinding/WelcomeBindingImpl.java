/*
 * Concrete binding whose parent is TermsActivityBinding. It maps seven slots from the inflated
 * tree, passes six views to the parent constructor, from a PrimaryButton to a logo ImageView and
 * three text views, and keeps the root ConstraintLayout privately. There are no variables, so the
 * dirty flag alone tracks whether a rebind is pending.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class WelcomeBindingImpl extends TermsActivityBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.logo, 1);
    // title is looked up through com.appsflyer.R, while the other ids use app.soltatia.R.
    viewIdMap.put(com.appsflyer.R.id.title, 2);
    viewIdMap.put(R.id.subtitle, 3);
    viewIdMap.put(R.id.button_accept, 4);
    viewIdMap.put(R.id.disclaimer, 5);
    viewIdMap.put(R.id.caption, 6);
  }

  private final ConstraintLayout rootLayout;

  public WelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: slot 0 for the root and 1 to 6 for the ids above.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters: slot 4 (button_accept) first as a PrimaryButton,
    // slot 5 (disclaimer) cast to LinearLayout, and slot 2 (title) last.
    super(bindingComponent, root, 0, (app.soltatia.widgets.buttons.PrimaryButton) bindings[4],
        (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[5],
        (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root tag is cleared after mapping, and setRootTag then attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Nonzero means pending: -1 initially, 1 after invalidateAll, 0 after executeBindings.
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
