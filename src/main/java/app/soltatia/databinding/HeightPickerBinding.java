/*
 * Concrete binding for the height picker dialog, with two guidelines, a title, labels and number
 * pickers for a major and a minor value, two action buttons and three spacers. mapBindings fills a
 * 13-slot array from the id table. The constructor passes twelve slots to the parent in the
 * parent's parameter order and keeps slot 0 as the root. There are no variables, so the flags only
 * record whether a binding pass is due.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.google.android.material.button.MaterialButton;

public class HeightPickerBinding extends HeightPickerDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Every view except the root is found by id because the layout has no includes, and the ids
    // fill slots 1 to 12.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideStart, 1);
    sViewsWithIds.put(R.id.guideEnd, 2);
    sViewsWithIds.put(R.id.height_picker_title, 3);
    sViewsWithIds.put(R.id.title_space, 4);
    sViewsWithIds.put(R.id.major_value_label, 5);
    sViewsWithIds.put(R.id.major_value_number_picker, 6);
    sViewsWithIds.put(R.id.minor_value_label, 7);
    sViewsWithIds.put(R.id.minor_value_number_picker, 8);
    sViewsWithIds.put(R.id.space, 9);
    sViewsWithIds.put(R.id.positive_action, 10);
    sViewsWithIds.put(R.id.negative_action, 11);
    sViewsWithIds.put(R.id.space_bottom, 12);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public HeightPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  /**
   * Beyond the guideline swap, the three spacers go last in the order space, space_bottom,
   * title_space, which are slots 9, 12 and 4. Any change to the parent's parameter list means
   * redoing these casts.
   */
  private HeightPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes guideEnd before guideStart, and the positive action (save) as its confirm
    // button. This is why the indexes appear out of order.
    super(bindingComponent, root, 0
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (NumberPicker) bindings[6]
        , (TextView) bindings[7]
        , (NumberPicker) bindings[8]
        , (MaterialButton) bindings[10]
        , (MaterialButton) bindings[11]
        , (Space) bindings[9]
        , (Space) bindings[12]
        , (Space) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the whole-layout bit exists and there is nothing to compute, so the rebind just
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
