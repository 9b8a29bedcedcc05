/*
 * Concrete binding for the sync onboarding layout. It maps six slots out of the inflated tree,
 * passes five views to the parent and keeps the root ConstraintLayout. Because the unqualified R
 * here is com.appsflyer.R, any new unqualified id would resolve against that class. No variables
 * are bound, so a dirty flag set by invalidateAll and cleared by executeBindings is the whole
 * state.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class SyncOnboardingBindingImpl extends SyncOnboardingBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Keys are view ids and values are slot indexes 1 to 5; slot 0 is the tagged root.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // icon and title resolve through the imported com.appsflyer.R, while the other ids use
    // app.soltatia.R. Both maps must agree with the ids the inflated layout really uses.
    viewIdMap.put(R.id.icon, 1);
    viewIdMap.put(R.id.title, 2);
    viewIdMap.put(app.soltatia.R.id.subtitle, 3);
    viewIdMap.put(app.soltatia.R.id.btnSkip, 4);
    viewIdMap.put(app.soltatia.R.id.btnSync, 5);
  }

  private final ConstraintLayout rootLayout;

  public SyncOnboardingBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 6 slots: the root plus the five mapped ids.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private SyncOnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered for the parent: slot 4 (btnSkip) fills skipButton, slot 5 (btnSync)
    // fills syncButton, and slot 2 (title) goes last.
    super(bindingComponent, root, 0,
        (app.soltatia.widgets.buttons.SecondaryButton) bindings[4],
        (app.soltatia.widgets.buttons.PrimaryButton) bindings[5],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root tag is cleared after mapping, then setRootTag links this binding to root for later
    // lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  /**
   * Starts at -1 and is overwritten to 1 by the constructor's invalidateAll; any nonzero value
   * means pending.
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
