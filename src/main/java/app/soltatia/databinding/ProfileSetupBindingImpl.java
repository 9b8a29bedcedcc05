/*
 * Builds the concrete binding for the profile setup layout. Ids map to slots 2 to 11, mapBindings
 * fills 12 slots, and the private constructor casts them into the base fields while keeping the
 * ScrollView root and its inner ConstraintLayout privately. setVariable ignores its input and
 * executeBindings writes nothing to the views, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the dirty flags.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.soltatia.R;
import app.soltatia.widgets.ErrorPage;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

import com.google.android.material.tabs.TabLayout;

public class ProfileSetupBindingImpl extends ProfileSetupBinding  {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ScrollView rootScroll;

  private final ConstraintLayout container;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are left out because the constructor reads them as the root ScrollView and the
    // container. For example, R.id.inputHeight maps to 6 and is cast to IconEditText as
    // inputHeight.
    sViewsWithIds.put(R.id.loading, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.subheader, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.inputHeight, 6);
    sViewsWithIds.put(R.id.inputWeight, 7);
    sViewsWithIds.put(R.id.inputGender, 8);
    sViewsWithIds.put(R.id.btnConfirm, 9);
    sViewsWithIds.put(R.id.btnSkip, 10);
    sViewsWithIds.put(R.id.errorPage, 11);
  }

  public ProfileSetupBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 12 covers slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ProfileSetupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 8 feeds inputGender, and slots 6 and 7 feed inputHeight and inputWeight, following the
    // base constructor's parameter order rather than slot order.
    super(bindingComponent, root, 0, (PrimaryButton) bindings[9], (TextView) bindings[10], (ErrorPage) bindings[11], (TextView) bindings[3], (IconEditText) bindings[8], (IconEditText) bindings[6], (IconEditText) bindings[7], (View) bindings[2], (TextView) bindings[4], (TabLayout) bindings[5]);
    this.rootScroll = (ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.container = (ConstraintLayout) bindings[1];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so no observed change marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
