/*
 * Holds non-null references to the views of a sent-message layout: the root layout, guideline,
 * avatar, status view, bubble, two side images, and the time and name texts. A subclass finds them
 * after inflation and passes them to the constructor, which assigns each to a final field once.
 * The class has no variables, setters or inflate helpers.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class MyMessageStatusBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final MyMessageStatusView statusView;

  @NonNull
  public final RoundCornerView bubbleView;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Three image views and two text views share types, so the arguments must come in this exact
   * order, or the wrong view lands in a field with no compile error.
   */
  protected MyMessageStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline, AppCompatImageView avatarView,
      MyMessageStatusView statusView, RoundCornerView bubbleView, AppCompatImageView imageLeft,
      AppCompatImageView imageRight, AppCompatTextView timeText, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.avatarView = avatarView;
    this.statusView = statusView;
    this.bubbleView = bubbleView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.timeText = timeText;
    this.nameText = nameText;
  }
}
