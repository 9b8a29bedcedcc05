package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.textviews.IconEditText;

/**
 * Binding for a profile form with three IconEditText inputs, an avatar and error and save texts.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final IconEditText nameInput;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final IconEditText firstInput;

  @NonNull
  public final IconEditText secondInput;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView saveText;

  /**
   * Lacks inflate helpers, so instances come only from the data binding machinery.
   */
  protected EditProfileBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView headerText,
      final IconEditText nameInput, final ConstraintLayout formLayout,
      final AppCompatTextView labelText, final ImageView avatarImage,
      final IconEditText firstInput, final IconEditText secondInput,
      final AppCompatTextView errorText, final AppCompatTextView saveText) {
    // Views are assigned after the parent is set up and are final, so they cannot be replaced
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.nameInput = nameInput;
    this.formLayout = formLayout;
    this.labelText = labelText;
    this.avatarImage = avatarImage;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.errorText = errorText;
    this.saveText = saveText;
  }
}
