/*
 * Data-binding implementation for the chat workout card layout. A static table maps eleven view
 * ids to slots 1 to 11, mapBindings fills a 12-slot array from the inflated root with the root
 * LinearLayout in slot 0, and the private constructor passes slots 1 to 11 to
 * ChatWorkoutCardBinding. With no variables, the dirty flag only records a pending rebind:
 * invalidateAll sets it and schedules one, executeBindings clears it.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

/**
 * Concrete binding of the workout card posted in chat; no variables, views found by id.
 */
public class ActivityCardBindingImpl extends ChatWorkoutCardBinding {
  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // Each number is the slot the view lands in; the constructor casts slot n to the matching
    // superclass argument's type, so the two must change together.
    sViewsWithIds.put(R.id.caloriesView, 1);
    sViewsWithIds.put(R.id.subtitleView, 2);
    sViewsWithIds.put(R.id.avatarView, 3);
    sViewsWithIds.put(R.id.extraView, 4);
    sViewsWithIds.put(R.id.rootLayout, 5);
    sViewsWithIds.put(R.id.titleView, 6);
    sViewsWithIds.put(R.id.flameImage, 7);
    sViewsWithIds.put(R.id.durationView, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.tagGroup, 10);
    sViewsWithIds.put(R.id.nameView, 11);
  }

  public ActivityCardBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // 12 is root slot 0 plus the eleven id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
      // Read under the same lock that invalidateAll and executeBindings write under, so a flag set
      // on another thread is seen.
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

  private ActivityCardBindingImpl(final DataBindingComponent bindingComponent, final View root0,
      final Object[] bindings) {
    super(bindingComponent, root0, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (app.soltatia.widgets.AvatarImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (com.google.android.material.chip.ChipGroup) bindings[10]
        , (android.widget.TextView) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root0);
    // Marks the binding dirty so that executeBindings runs on the first pass.
    invalidateAll();
  }
}
