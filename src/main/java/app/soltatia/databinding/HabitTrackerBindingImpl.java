/*
 * Concrete binding for the habit tracker screen. It resolves fourteen views in one pass over the
 * inflated tree, passes twelve of them to the parent, and keeps the root CoordinatorLayout and an
 * inner ConstraintLayout privately. It binds no variables, so its state is just a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class HabitTrackerBindingImpl extends HabitTrackerBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Ids map to slots 2 to 13. Slots 0 and 1 have no id entry, so mapBindings fills them from the
   * binding tags on the root and content layouts.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.loader, 2);
    viewIdMap.put(R.id.btnToolbarAdd, 3);
    viewIdMap.put(R.id.text_title, 4);
    viewIdMap.put(R.id.habitContainer, 5);
    viewIdMap.put(R.id.butterfly, 6);
    viewIdMap.put(R.id.space, 7);
    viewIdMap.put(R.id.viewPager, 8);
    viewIdMap.put(R.id.emptyState, 9);
    // This id comes from com.appsflyer.R rather than app.soltatia.R, so it only matches if the
    // layout's icon view uses that same id value.
    viewIdMap.put(com.appsflyer.R.id.icon, 10);
    viewIdMap.put(R.id.label, 11);
    viewIdMap.put(R.id.sublabel, 12);
    viewIdMap.put(R.id.btnNewHabit, 13);
  }

  private final CoordinatorLayout rootLayout;

  private final ConstraintLayout contentLayout;

  public HabitTrackerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 14 slots: 0 for the root, 1 for the content layout, and 2 to 13 for the mapped ids.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
  }

  private HabitTrackerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters, not the slots: slot 13 (btnNewHabit) becomes
    // newHabitButton, slot 3 (btnToolbarAdd) becomes addButton, and slot 8 (viewPager) goes last.
    super(bindingComponent, root, 0,
        (app.soltatia.widgets.buttons.PrimaryButton) bindings[13],
        (androidx.appcompat.widget.AppCompatButton) bindings[3],
        (app.soltatia.widgets.ButterflyView) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
        (android.widget.ScrollView) bindings[5], (android.widget.ImageView) bindings[10],
        (android.widget.TextView) bindings[11],
        (android.view.View) bindings[2],
        (androidx.legacy.widget.Space) bindings[7],
        (android.widget.TextView) bindings[12],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.viewpager2.widget.ViewPager2) bindings[8]);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Both tagged layouts have their tags cleared once the views are mapped, so the tags are used
    // only for this lookup.
    this.rootLayout.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Attaches this binding to root so the binding can be retrieved from the view later.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Nonzero means a rebind is pending: it starts at -1, is set to 1 by invalidateAll, and is set
   * to 0 by executeBindings.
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
