/*
 * Holds eleven typed references to the views of the fragment_onboarding_connect_wearables layout,
 * assigned once by the constructor, and inflates that layout detached through
 * ViewDataBinding.inflateInternal. The implementation decides which layout view fills each field,
 * so the field names alone do not fix the mapping.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.ErrorPage;
import app.soltatia.widgets.buttons.LeftAlignButton;

public abstract class OnboardingConnectWearablesBinding extends ViewDataBinding {
  public final LeftAlignButton fitbitButton;

  public final LeftAlignButton garminButton;

  /**
   * The no-wearable choice is typed as a TextView, not as a button widget.
   */
  public final TextView noWearableButton;

  public final ConstraintLayout loadingLayout;

  public final ErrorPage errorPage;

  public final TextView headerText;

  public final TextView subheaderText;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  public final View loadingView;

  public final ProgressBar progressBar;

  public final TextView labelText;

  public final ConstraintLayout syncLoadingLayout;

  protected OnboardingConnectWearablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeftAlignButton fitbitButton, LeftAlignButton garminButton, TextView noWearableButton,
      ConstraintLayout loadingLayout, ErrorPage errorPage, TextView headerText, TextView subheaderText,
      View loadingView, ProgressBar progressBar, TextView labelText,
      ConstraintLayout syncLoadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitbitButton = fitbitButton;
    this.garminButton = garminButton;
    this.noWearableButton = noWearableButton;
    this.loadingLayout = loadingLayout;
    this.errorPage = errorPage;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.labelText = labelText;
    this.syncLoadingLayout = syncLoadingLayout;
  }

  public static OnboardingConnectWearablesBinding inflate(LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OnboardingConnectWearablesBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_connect_wearables, null, false, component);
  }
}
