/*
 * Holds the views of the fragment_corporate_subscription layout as public final fields and
 * provides the static inflate entry points. One field is a nested PrimaryButtonRowBinding rather
 * than a view. The class is abstract: a concrete subclass supplies the resolved views to the
 * protected constructor. The inflate methods return whatever binding inflateInternal builds for
 * that layout, cast to this type.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

public abstract class CorporateSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final PrimaryButton subscribeButton;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final IconEditText urlInput;

  /**
   * A binding for a nested layout, not a view; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final PrimaryButtonRowBinding planContainer;

  @NonNull
  public final View loading;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView subscriptionHelpBtn;

  @NonNull
  public final TextView raisedLabel;

  @NonNull
  public final TextView targetLabel;

  @NonNull
  public final AppCompatTextView verifyTitle;

  /**
   * Arguments are stored by position, and several parameter names differ from the fields they
   * fill: subtitleLabel becomes btnRemove, scrollContainer becomes content, divider becomes
   * loading, logoImage becomes subscriptionHelpBtn and priceLabel becomes verifyTitle. Callers
   * must pass views in this parameter order.
   */
  protected CorporateSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleLabel, TextView subtitleLabel, PrimaryButton subscribeButton,
      ScrollView scrollContainer, IconEditText urlInput, PrimaryButtonRowBinding planContainer,
      View divider, Space spacer, ImageView logoImage, TextView raisedLabel, TextView targetLabel,
      AppCompatTextView priceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.btnRemove = subtitleLabel;
    this.subscribeButton = subscribeButton;
    this.content = scrollContainer;
    this.urlInput = urlInput;
    this.planContainer = planContainer;
    this.loading = divider;
    this.spacer = spacer;
    this.subscriptionHelpBtn = logoImage;
    this.raisedLabel = raisedLabel;
    this.targetLabel = targetLabel;
    this.verifyTitle = priceLabel;
  }

  /**
   * Uses the default component from DataBindingUtil. With a parent and attachToRoot false, the
   * view takes layout params from root but is not added to it.
   */
  @NonNull
  public static CorporateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorporateSubscriptionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here decides which binding class inflateInternal creates; the cast
    // requires it to be a subclass of this type.
    return (CorporateSubscriptionBinding)inflateInternal(inflater, R.layout.fragment_corporate_subscription, root, attachToRoot, component);
  }
}
