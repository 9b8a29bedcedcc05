/*
 * Holds five image views and a prompt text for a feeling-choice layout; the subclass constructor
 * sets them once and they are final afterwards.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FeelingImagesBinding extends ViewDataBinding {
  public final AppCompatImageView feelingImage1;

  public final AppCompatImageView feelingImage2;

  public final AppCompatImageView feelingImage3;

  public final AppCompatImageView feelingImage4;

  public final AppCompatImageView feelingImage5;

  public final AppCompatTextView feelingPromptText;

  /**
   * The local field count goes straight to ViewDataBinding. The six views arrive already cast by
   * the implementation, which decides which layout view fills each numbered field.
   */
  protected FeelingImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView feelingImage1, AppCompatImageView feelingImage2,
      AppCompatImageView feelingImage3, AppCompatImageView feelingImage4,
      AppCompatImageView feelingImage5, AppCompatTextView feelingPromptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feelingImage1 = feelingImage1;
    this.feelingImage2 = feelingImage2;
    this.feelingImage3 = feelingImage3;
    this.feelingImage4 = feelingImage4;
    this.feelingImage5 = feelingImage5;
    this.feelingPromptText = feelingPromptText;
  }
}
