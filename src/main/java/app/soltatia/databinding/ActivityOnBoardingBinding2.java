/*
 * Connects the onboarding layout's views to the typed fields of ActivityOnBoardingBinding. The
 * public constructor has mapBindings walk the inflated tree into a ten-slot array. Slot 0 is the
 * root and slots 1 to 9 are the views listed in sViewsWithIds. The private constructor casts each
 * slot to its widget type and hands them to the superclass. Rebinding only clears a dirty flag,
 * since no variables exist to push into views.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

/**
 * Concrete binding of the sign-in onboarding screen; no variables, views found by id.
 */
public class ActivityOnBoardingBinding2 extends ActivityOnBoardingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings returns; for example
   * R.id.progressBarThird goes to slot 9, which the private constructor casts to ProgressBar as
   * the last view argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set means work is pending before the first pass; invalidateAll sets it to 1 and
   * executeBindings resets it to 0, so any non-zero value reads as pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.primarySocialButton, 1);
    sViewsWithIds.put(R.id.secondarySocialButton, 2);
    sViewsWithIds.put(R.id.errorPage, 3);
    sViewsWithIds.put(R.id.logoImage, 4);
    sViewsWithIds.put(R.id.dividerView, 5);
    sViewsWithIds.put(R.id.onboardingPager, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.progressBarSecond, 8);
    sViewsWithIds.put(R.id.progressBarThird, 9);
  }

  public ActivityOnBoardingBinding2(final DataBindingComponent bindingComponent, final View root) {
    // The count 10 is the root plus the nine mapped ids, so adding an id to sViewsWithIds means
    // raising it to keep the new slot inside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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

  private ActivityOnBoardingBinding2(final DataBindingComponent bindingComponent, final View root0,
      final Object[] bindings) {
    super(bindingComponent, root0, 0
        , (app.soltatia.widgets.buttons.SocialButton) bindings[1]
        , (app.soltatia.widgets.buttons.SocialButton) bindings[2]
        , (app.soltatia.widgets.ErrorPage) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.ProgressBar) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag that marked the root during mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be looked up from the view afterwards.
    setRootTag(root0);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }
}
