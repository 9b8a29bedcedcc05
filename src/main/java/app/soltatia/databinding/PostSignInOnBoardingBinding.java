/*
 * Holds the views of the post-sign-in onboarding activity: a background image with an overlay, a
 * ViewPager2 for the onboarding pages, a progress indicator, an icon and a label. The class is
 * abstract; inflateInternal supplies the concrete binding for the layout. The only inflate entry
 * points take no parent, which suits use as a whole activity's content view.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.soltatia.R;

public abstract class PostSignInOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;
  @NonNull
  public final View overlayView;
  @NonNull
  public final ViewPager2 onBoardingPager;
  @NonNull
  public final ProgressBar loadingIndicator;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView label;

  protected PostSignInOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View overlayView, ViewPager2 onBoardingPager, ProgressBar loadingIndicator,
      ImageView iconImage, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.overlayView = overlayView;
    this.onBoardingPager = onBoardingPager;
    this.loadingIndicator = loadingIndicator;
    this.iconImage = iconImage;
    this.label = label;
  }

  /**
   * Inflates with the default component from DataBindingUtil and no parent.
   */
  @NonNull
  public static PostSignInOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostSignInOnBoardingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and receives no layout
    // params until the caller places it, for example with setContentView.
    return (PostSignInOnBoardingBinding)inflateInternal(inflater, R.layout.activity_post_sign_in_on_boarding, null, false, component);
  }
}
