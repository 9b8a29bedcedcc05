/*
 * Concrete binding for the habit summary layout. It maps the nine view ids to slots, casts each
 * slot into the parent's fields, and tracks pending work with one dirty flag. No values are bound
 * to views, so a rebind only resets that flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class HabitSummaryBindingImpl extends HabitSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Nine ids take slots 1 to 9, and slot 0 is the ConstraintLayout root, which is why mapBindings
   * is called with 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout root;

  /**
   * All bits start set, so a pass counts as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.view_expandable, 1);
    sViewsWithIds.put(R.id.text_summits_count, 2);
    sViewsWithIds.put(R.id.text_stats_summits, 3);
    sViewsWithIds.put(R.id.text_current_count, 4);
    sViewsWithIds.put(R.id.text_stats_current, 5);
    sViewsWithIds.put(R.id.text_best_count, 6);
    sViewsWithIds.put(R.id.text_stats_best, 7);
    sViewsWithIds.put(R.id.text_edit_habit, 8);
    sViewsWithIds.put(R.id.text_delete_habit, 9);
  }

  public HabitSummaryBindingImpl(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Reports success for any id and keeps nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags completes the pass, since there are no expressions to evaluate.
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
      // Sets one bit, then requestRebind asks the runtime to run executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private HabitSummaryBindingImpl(final DataBindingComponent bindingComponent, final View root0,
      final Object[] bindings) {
    // Slots are passed in the parent's parameter order, not in slot order: bestCount from 6,
    // currentCount 4, deleteHabit 9, editHabit 8, statsBest 7, statsCurrent 5, statsSummits 3,
    // summitsCount 2 and expandable 1. Changing sViewsWithIds without changing these indexes would
    // misplace views.
    super(bindingComponent, root0, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    // Clears the inflation tag on the root before this binding registers itself on root0.
    this.root.setTag(null);
    setRootTag(root0);
    // Queues the first pass.
    invalidateAll();
  }
}
