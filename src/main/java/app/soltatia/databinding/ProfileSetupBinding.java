/*
 * Exposes the views of the fragment_onboarding_about_you layout: a header and subheader, a
 * TabLayout, height, weight and gender inputs, confirm and skip buttons, a loading view and an
 * ErrorPage. Its one inflate method takes only an inflater and always uses the default binding
 * component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import app.soltatia.widgets.ErrorPage;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

import com.google.android.material.tabs.TabLayout;

public abstract class ProfileSetupBinding extends ViewDataBinding {
  public final PrimaryButton btnConfirm;

  public final TextView btnSkip;

  public final ErrorPage errorPage;

  public final TextView header;

  public final IconEditText inputGender;

  public final IconEditText inputHeight;

  public final IconEditText inputWeight;

  public final View loading;

  public final TextView subheader;

  public final TabLayout tabLayout;

  protected ProfileSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton btnConfirm, TextView btnSkip, ErrorPage errorPage, TextView header,
      IconEditText inputGender, IconEditText inputHeight, IconEditText inputWeight, View loading,
      TextView subheader, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSkip = btnSkip;
    this.errorPage = errorPage;
    this.header = header;
    this.inputGender = inputGender;
    this.inputHeight = inputHeight;
    this.inputWeight = inputWeight;
    this.loading = loading;
    this.subheader = subheader;
    this.tabLayout = tabLayout;
  }

  /**
   * Passes null as the parent and false for attachToParent, so the returned view has no parent and
   * the caller must add it to a container. The generic return type of inflateInternal lets this
   * compile without a cast.
   */
  public static ProfileSetupBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.fragment_onboarding_about_you, null, false, DataBindingUtil.getDefaultComponent());
  }
}
