/*
 * Concrete binding for the post-sign-in onboarding screen, with a back button, a loading view, a
 * pager, a progress bar, a help button and a title. mapBindings fills a seven-slot array from the
 * id table. The constructor passes slots 1 to 6 to the parent in the parent's parameter order and
 * keeps slot 0 as the root. The flag methods only note whether a binding pass is pending.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.soltatia.R;

public class OnboardingBinding extends PostSignInOnBoardingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_loading, 1);
    sViewsWithIds.put(R.id.on_boarding_pager, 2);
    sViewsWithIds.put(R.id.backBtn, 3);
    // The title id comes from another library's R class, so the layout's title view must carry
    // that id to be found.
    sViewsWithIds.put(com.appsflyer.R.id.title, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.subscriptionHelpBtn, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public OnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameters: back button, loading view, pager, progress bar,
    // help button and title, which are slots 3, 1, 2, 5, 6 and 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (View) bindings[1]
        , (ViewPager2) bindings[2]
        , (ProgressBar) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
