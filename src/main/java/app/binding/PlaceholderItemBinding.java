/*
 * Abstract base that exposes a list item's views as public final fields: a barrier, two image
 * views, two constraint placeholders, and title, subtitle and footer text views. The subclass
 * passes each view from its mapped view array into the constructor, which stores them unchanged.
 * No binding variables exist, so callers work on the views directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderItemBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  /**
   * A Placeholder is a constraint layout helper that can take the position of another view given
   * by id.
   */
  public final Placeholder firstPlaceholder;

  public final Placeholder secondPlaceholder;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  protected PlaceholderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatImageView firstImage,
      AppCompatImageView secondImage, Placeholder firstPlaceholder, Placeholder secondPlaceholder,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
