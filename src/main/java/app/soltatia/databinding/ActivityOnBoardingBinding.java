/*
 * Holds typed references to the views of the onboarding activity layout and provides static
 * factories that inflate that layout. A concrete subclass calls the protected constructor with the
 * views it has already located. Every field is final, so the references cannot change once the
 * binding exists. Both inflate overloads end in ViewDataBinding.inflateInternal with no parent and
 * attachToRoot false, so the caller must put the returned root view on screen itself.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.soltatia.R;
import app.soltatia.widgets.ErrorPage;
import app.soltatia.widgets.buttons.SocialButton;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  public final SocialButton primarySocialButton;

  public final SocialButton secondarySocialButton;

  public final ErrorPage errorPage;

  public final AppCompatImageView logoImage;

  public final View dividerView;

  public final ViewPager2 onboardingPager;

  public final ProgressBar progressBar;

  public final ProgressBar progressBarSecond;

  public final ProgressBar progressBarThird;

  /**
   * Passes the binding component, root view and local field count straight to ViewDataBinding,
   * then stores the nine views in parameter order without creating or looking up any view.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SocialButton primarySocialButton, SocialButton secondarySocialButton, ErrorPage errorPage,
      AppCompatImageView logoImage, View dividerView, ViewPager2 onboardingPager,
      ProgressBar progressBar, ProgressBar progressBarSecond, ProgressBar progressBarThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primarySocialButton = primarySocialButton;
    this.secondarySocialButton = secondarySocialButton;
    this.errorPage = errorPage;
    this.logoImage = logoImage;
    this.dividerView = dividerView;
    this.onboardingPager = onboardingPager;
    this.progressBar = progressBar;
    this.progressBarSecond = progressBarSecond;
    this.progressBarThird = progressBarThird;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is not added to any view group.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }
}
