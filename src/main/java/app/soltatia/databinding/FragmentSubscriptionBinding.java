/*
 * Gives typed access to the subscription screen's views: three plan blocks, plan and header texts,
 * six benefit lines, status, error, loading and footer views, and a frame for a nested fragment.
 * The static inflate methods build it through ViewDataBinding.inflateInternal, and the constructor
 * stores each view passed in by position. Callers read these final fields; nothing here holds
 * state beyond the view references.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.ErrorPage;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {

  /**
   * One of three ConstraintLayout plan options, together with monthlyBtn and lifetimeBtn.
   */
  public final ConstraintLayout annualBtn;

  public final TextView planTitle;

  public final TextView planPrice;

  public final TextView planPeriod;

  public final TextView planDescription;

  /**
   * Six benefit lines, each a separate field rather than a list.
   */
  public final TextView benefitOne;

  public final TextView benefitTwo;

  public final TextView benefitThree;

  public final TextView benefitFour;

  public final TextView benefitFive;

  public final TextView benefitSix;

  public final TextView termsText;

  public final LinearLayoutCompat featuresList;

  public final ConstraintLayout content;

  public final TextView statusText;

  public final ErrorPage errorView;

  public final FrameLayout fragmentContainer;

  public final ConstraintLayout lifetimeBtn;

  public final TextView ctaTitle;

  public final TextView ctaSubtitle;

  /**
   * Typed as a plain View, so only visibility and other View methods are available without a cast.
   */
  public final View loadingView;

  public final ConstraintLayout monthlyBtn;

  public final TextView headerTitle;

  public final TextView headerSubtitle;

  public final TextView badgeText;

  public final TextView discountText;

  public final TextView savingsText;

  public final View bottomDivider;

  public final TextView cancelText;

  public final TextView restoreText;

  public final TextView manageText;

  /**
   * Several fields take constructor arguments with different names: annualBtn gets rootLayout,
   * content gets footerLayout, errorView gets errorPage, fragmentContainer gets contentFrame,
   * lifetimeBtn gets ctaLayout, loadingView gets divider and monthlyBtn gets headerLayout.
   * Arguments are matched by position, so their order, not their names, decides which view each
   * field holds.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView planTitle, TextView planPrice, TextView planPeriod,
      TextView planDescription, TextView benefitOne, TextView benefitTwo, TextView benefitThree,
      TextView benefitFour, TextView benefitFive, TextView benefitSix, TextView termsText,
      LinearLayoutCompat featuresList, ConstraintLayout footerLayout, TextView statusText,
      ErrorPage errorPage, FrameLayout contentFrame, ConstraintLayout ctaLayout, TextView ctaTitle,
      TextView ctaSubtitle, View divider, ConstraintLayout headerLayout, TextView headerTitle,
      TextView headerSubtitle, TextView badgeText, TextView discountText, TextView savingsText,
      View bottomDivider, TextView cancelText, TextView restoreText, TextView manageText) {
    // The base constructor runs first; the fields are final, so each is assigned exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.annualBtn = rootLayout;
    this.planTitle = planTitle;
    this.planPrice = planPrice;
    this.planPeriod = planPeriod;
    this.planDescription = planDescription;
    this.benefitOne = benefitOne;
    this.benefitTwo = benefitTwo;
    this.benefitThree = benefitThree;
    this.benefitFour = benefitFour;
    this.benefitFive = benefitFive;
    this.benefitSix = benefitSix;
    this.termsText = termsText;
    this.featuresList = featuresList;
    this.content = footerLayout;
    this.statusText = statusText;
    this.errorView = errorPage;
    this.fragmentContainer = contentFrame;
    this.lifetimeBtn = ctaLayout;
    this.ctaTitle = ctaTitle;
    this.ctaSubtitle = ctaSubtitle;
    this.loadingView = divider;
    this.monthlyBtn = headerLayout;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.badgeText = badgeText;
    this.discountText = discountText;
    this.savingsText = savingsText;
    this.bottomDivider = bottomDivider;
    this.cancelText = cancelText;
    this.restoreText = restoreText;
    this.manageText = manageText;
  }

  /**
   * Supplies DataBindingUtil's default component; the four-argument form lets a caller pass its
   * own.
   */
  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return FragmentSubscriptionBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Refers to the layout through the fully qualified R class; the cast holds because this layout
    // is bound to this type.
    return (FragmentSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, app.soltatia.R.layout.fragment_subscription, root, attachToRoot, component);
  }
}
