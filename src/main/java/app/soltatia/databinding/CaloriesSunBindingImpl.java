/*
 * Binds the calories-sun layout, which has no expressions of its own and one included layout. The
 * static tables tell mapBindings where each view goes in a six-slot array. The constructor casts
 * those slots into the parent's fields, registers the included binding as a child and then marks
 * everything dirty. Each later call to invalidateAll, hasPendingBindings or executeBindings acts
 * on this binding's flags first and then forwards to the included binding, so both rebind
 * together.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class CaloriesSunBindingImpl extends CaloriesSunBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, whose include sits in slot 1 as layout_custom_chip. The four id-mapped
    // views take slots 2 to 5, so the size 6 must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_custom_chip"}, new int[] {1}, new int[] {R.layout.layout_custom_chip});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.highest_cal_burnt_title, 2);
    sViewsWithIds.put(R.id.space_above_sun, 3);
    sViewsWithIds.put(R.id.sun_img, 4);
    sViewsWithIds.put(R.id.space_below_sun, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public CaloriesSunBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CaloriesSunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[2]
        , (AvatarCardBinding) bindings[1]
        , (Space) bindings[3]
        , (Space) bindings[5]
        , (AppCompatImageView) bindings[4]
        );
    // Registering the child lets rebind requests from the included binding go through this one.
    setContainedBinding(this.customChip);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for the whole layout. Bit 0x1, reserved for the included binding, is set
        // only by the all-ones starting value.
        mDirtyFlags = 0x2L;
    }
    customChip.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (customChip.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the child runs, so a request that arrives
      // meanwhile sets fresh flags for the next pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.customChip);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customChip
      flag 1 (0x2L): null
    flag mapping end*/
}
