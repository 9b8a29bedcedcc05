/*
 * Exposes the five views of a sync prompt: an icon, a title, a subtitle, a PrimaryButton for sync
 * and a SecondaryButton for skip. All are set once through the constructor.
 * SyncOnboardingBindingImpl maps them from the inflated tree, and this class has no inflate method
 * of its own.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.buttons.SecondaryButton;

/**
 * No inflate method; instances come from SyncOnboardingBindingImpl.
 */
public abstract class SyncOnboardingBinding extends ViewDataBinding {

  public final SecondaryButton skipButton;

  public final PrimaryButton syncButton;

  public final AppCompatImageView icon;

  public final TextView subtitle;

  public final TextView title;

  /**
   * skipButton comes first and title last; the Impl passes its slots in this exact order.
   */
  protected SyncOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SecondaryButton skipButton, PrimaryButton syncButton, AppCompatImageView icon,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipButton = skipButton;
    this.syncButton = syncButton;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }
}
