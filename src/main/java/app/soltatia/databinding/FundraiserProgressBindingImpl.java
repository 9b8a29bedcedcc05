/*
 * Binds a screen holding an update button, a progress bar and an included layout, and keeps the
 * included binding in step with its own. Each pass, invalidation and pending check here is
 * forwarded to fundraiserInfo, so rebinding this object also rebinds the included one.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

public class FundraiserProgressBindingImpl extends FundraiserUpdateBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    // Sized 4 to match the bindings array passed to mapBindings.
    includes = new ViewDataBinding.IncludedLayouts(4);

    // The root (index 0) includes view_fundraiser_container as binding 1.
    includes.setIncludes(0,
        new String[] {"view_fundraiser_container"},
        new int[] {1},
        new int[] {R.layout.view_fundraiser_container});

    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.btnUpdate, 2);
    viewIdMap.put(R.id.progress, 3);
  }

  public FundraiserProgressBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Slots are 0 for the root, 1 for the included layout's binding, 2 for btnUpdate and 3 for
    // progress.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // This layout declares no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // Runs the included binding's pending work inside this same pass.
    ViewDataBinding.executeBindingsOn(fundraiserInfo);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included binding may still have pending changes.
    if (fundraiserInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    // Invalidating the child as well means the pass scheduled below finds work in both bindings.
    fundraiserInfo.invalidateAll();
    requestRebind();
  }

  private FundraiserProgressBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 1,
        (PrimaryButton) bindings[2],
        (EditProfileBinding) bindings[1],
        (ProgressBar) bindings[3]);

    // Registers the included binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(fundraiserInfo);

    // Index 0 is the root view.
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    setRootTag(view);
    invalidateAll();
  }
}
