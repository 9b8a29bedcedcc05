/*
 * Concrete binding for the corporate email verification screen. Its tables place the root at slot
 * 0, a loading view at slot 1, an included layout at slot 2 and ten id-mapped views at slots 3 to
 * 12. The constructor hands these to the parent in the parent's parameter order, not slot order,
 * and registers the included binding as a child. Flag handling covers only the whole-layout bit
 * and then forwards to the child, so rebinding this screen also rebinds the included layout.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

public class EmailVerificationBinding extends CorporateSubscriptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The thirteen slots must match the count given to mapBindings. Three of the ids come from
    // another library's R class, so the layout's views must carry those same ids to be found.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"layout_email_verification"}, new int[] {2}, new int[] {R.layout.layout_email_verification});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 1);
    sViewsWithIds.put(R.id.verifyTitle, 3);
    sViewsWithIds.put(com.appsflyer.R.id.content, 4);
    sViewsWithIds.put(com.appsflyer.R.id.title, 5);
    sViewsWithIds.put(R.id.editCorporateEmail, 6);
    sViewsWithIds.put(R.id.verificationStatus, 7);
    sViewsWithIds.put(R.id.btnSave, 8);
    sViewsWithIds.put(R.id.btnRemove, 9);
    sViewsWithIds.put(com.appsflyer.R.id.spacer, 10);
    sViewsWithIds.put(R.id.btnCancel, 11);
    sViewsWithIds.put(R.id.subscriptionHelpBtn, 12);
  }

  @NonNull
  private final FrameLayout rootLayout;

  public EmailVerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private EmailVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared for the included binding. The include in slot 2 is cast to
    // PrimaryButtonRowBinding, so the included layout's generated binding must have that type or
    // the cast fails.
    super(bindingComponent, root, 1
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (PrimaryButton) bindings[8]
        , (ScrollView) bindings[4]
        , (IconEditText) bindings[6]
        , (PrimaryButtonRowBinding) bindings[2]
        , (View) bindings[1]
        , (Space) bindings[10]
        , (ImageView) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        );
    setContainedBinding(this.planContainer);
    this.rootLayout = (FrameLayout) bindings[0];
    // The root is a FrameLayout here, and this cast fails if the layout's top view changes type.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    planContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (planContainer.hasPendingBindings()) {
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
      // The own flags are cleared before the child runs, and the child's pending work is handled
      // through executeBindingsOn rather than tracked here.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.planContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): planContainer
      flag 1 (0x2L): null
    flag mapping end*/
}
