/*
 * Binds a layout with several top-level views to ChallengeMenuBinding. The public constructor
 * takes every root, and mapBindings fills sixteen slots: slot 0 from the tagged roots and slots 1
 * to 15 from the ids in sViewsWithIds. The private constructor passes fifteen TextView slots and
 * one SwitchCompat slot to the superclass. It then tags each root with this binding and schedules
 * the first pass. No variables exist, so a pass only clears the dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

/**
 * Several top-level views, so this binds an array of roots; the first, the subtitle, carries the layout tag.
 */
public class DetailsSwitchBindingImpl extends ChallengeMenuBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers do not follow label numbers: label3 takes slot 3 but label2 slot 4, and label9
   * slot 9 with label8 slot 10, so the superclass receives them in slot order, not label order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.label1, 2);
    sViewsWithIds.put(R.id.label3, 3);
    sViewsWithIds.put(R.id.label2, 4);
    sViewsWithIds.put(R.id.label5, 5);
    sViewsWithIds.put(R.id.label4, 6);
    sViewsWithIds.put(R.id.label7, 7);
    sViewsWithIds.put(R.id.label6, 8);
    sViewsWithIds.put(R.id.label9, 9);
    sViewsWithIds.put(R.id.label8, 10);
    sViewsWithIds.put(R.id.label10, 11);
    sViewsWithIds.put(R.id.label11, 12);
    sViewsWithIds.put(R.id.label12, 13);
    sViewsWithIds.put(R.id.label13, 14);
    sViewsWithIds.put(R.id.toggleSwitch, 15);
  }

  public DetailsSwitchBindingImpl(final DataBindingComponent bindingComponent, final View[] roots) {
    // Sixteen is slot 0 plus the fifteen mapped ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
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

  private DetailsSwitchBindingImpl(final DataBindingComponent bindingComponent, final View[] roots,
      final Object[] bindings) {
    // roots[0] serves as the root for the base class, while every root in the array is tagged
    // below.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.SwitchCompat) bindings[15]);
    // Clears the plain marker tag on subtitleView; setRootTag then stores the binding on every
    // root in the array.
    this.subtitleView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }
}
