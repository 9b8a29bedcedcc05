/*
 * Declares the typed view fields of the create-or-edit-habit layout and the static entry points
 * that inflate it. A subclass supplies each view to the protected constructor, which stores them
 * in final fields by position. Callers then reach the views through these fields instead of
 * looking them up by id. Both inflate overloads end in inflateInternal with no parent view, so the
 * result is a detached root.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the create-or-edit-habit screen.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCreateOrEditHabitBinding extends ViewDataBinding {
  @NonNull
  public final PrimaryButton buttonAction;

  @NonNull
  public final ConstraintLayout createContainer;

  @NonNull
  public final AppCompatButton deleteBtn;

  @NonNull
  public final IconEditText inputText;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteText;

  @NonNull
  public final TextView emptySuggestionsLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imageCross;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final View loader;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout suggestionsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Arguments are matched to fields by order, not by name, and several names differ: titleText
   * becomes emptySuggestionsLabel, iconImage becomes imageCross, divider becomes loader,
   * actionButton becomes deleteBtn, rootLayout becomes createContainer and contentLayout becomes
   * suggestionsContainer. Swapping two arguments of the same type would still compile but would
   * store the wrong view.
   */
  protected ActivityCreateOrEditHabitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrimaryButton primaryButton, ConstraintLayout rootLayout,
      AppCompatButton actionButton, IconEditText inputText,
      MaterialAutoCompleteTextView autoCompleteText, TextView titleText, ImageView imageView,
      AppCompatImageView iconImage, TextInputLayout textInputLayout, View divider,
      AppCompatTextView subtitleText, ConstraintLayout contentLayout, RecyclerView recyclerView,
      TabLayout tabLayout, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = primaryButton;
    this.createContainer = rootLayout;
    this.deleteBtn = actionButton;
    this.inputText = inputText;
    this.autoCompleteText = autoCompleteText;
    this.emptySuggestionsLabel = titleText;
    this.imageView = imageView;
    this.imageCross = iconImage;
    this.textInputLayout = textInputLayout;
    this.loader = divider;
    this.subtitleText = subtitleText;
    this.suggestionsContainer = contentLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.footerText = footerText;
  }

  @NonNull
  public static ActivityCreateOrEditHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered as default on DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateOrEditHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no container layout params are applied, and the
    // caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivityCreateOrEditHabitBinding>inflateInternal(inflater, R.layout.activity_create_or_edit_habit, null, false, component);
  }
}
