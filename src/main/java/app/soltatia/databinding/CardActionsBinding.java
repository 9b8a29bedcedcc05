/*
 * Holds typed references to the views of a card with two buttons, a hero image, a header, two side
 * panels and footer text, so code can reach them without findViewById. A subclass builds it and
 * passes each view into the constructor; it has no inflate helper of its own.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.buttons.PrimaryButton;

public abstract class CardActionsBinding extends ViewDataBinding {

  public final AppCompatButton primaryButton;

  public final PrimaryButton secondaryButton;

  public final AppCompatImageView heroImage;

  /**
   * Included layouts are held as their own bindings; headerSection uses a different binding type
   * from the two panels, which share one type.
   */
  public final MessageMeBinding headerSection;

  public final MessageOtherViewBinding leftPanel;

  public final MessageOtherViewBinding rightPanel;

  public final TextView footerText;

  public final CardView cardContainer;

  protected CardActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, PrimaryButton secondaryButton, AppCompatImageView heroImage,
      MessageMeBinding headerSection, MessageOtherViewBinding leftPanel,
      MessageOtherViewBinding rightPanel, TextView footerText, CardView cardContainer) {
    // The base class stores the root view and the count of observed local fields before the view
    // references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.heroImage = heroImage;
    this.headerSection = headerSection;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.footerText = footerText;
    this.cardContainer = cardContainer;
  }
}
