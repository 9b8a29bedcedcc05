package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.act_challenge_summary; besides its own views it owns eight nested item
 * bindings from included layouts.
 */
public abstract class ActChallengeSummaryBinding extends ViewDataBinding {
  /**
   * Nested bindings such as this must be executed and invalidated by the subclass together with
   * the parent, or their views go stale.
   */
  @NonNull
  public final DualItemBinding biggestWorkout;

  @NonNull
  public final PrimaryButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ChallengeParticipantBinding biggestCalorieDay;

  @NonNull
  public final TextIconBinding favWorkout;

  @NonNull
  public final CaloriesSunBinding highestCalBurnt;

  @NonNull
  public final DaysWorkedBinding workoutDays;

  @NonNull
  public final ItemChallengeMemberBinding totalCalBurnt;

  @NonNull
  public final ProfileCardBinding teamTopThree;

  @NonNull
  public final BarrierRowBinding whoExercisedMost;

  @NonNull
  public final ProfileGuidelinesBinding winningStreak;

  /**
   * A second list separate from recyclerView; callers must give each list its own adapter.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton joinButton;

  /**
   * Twenty-two arguments in fixed positions; swapping two of the same type, such as the TextViews,
   * compiles but binds the wrong view.
   */
  protected ActChallengeSummaryBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final DualItemBinding dualItem,
      final PrimaryButton actionButton, final RecyclerView recyclerView,
      final LinearLayoutCompat contentLayout, final TextView titleText,
      final TextView subtitleText, final Guideline guideline, final ImageView headerImage,
      final ChallengeParticipantBinding participantItem, final TextIconBinding textIconItem,
      final CaloriesSunBinding caloriesItem, final DaysWorkedBinding daysWorkedItem,
      final ItemChallengeMemberBinding memberItem, final ProfileCardBinding profileCardItem,
      final BarrierRowBinding barrierRowItem, final ProfileGuidelinesBinding guidelinesItem,
      final RecyclerView secondRecyclerView, final TextView footerText, final View divider,
      final NestedScrollView scrollView, final ConstraintLayout container,
      final MaterialButton joinButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biggestWorkout = dualItem;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
    this.headerImage = headerImage;
    this.biggestCalorieDay = participantItem;
    this.favWorkout = textIconItem;
    this.highestCalBurnt = caloriesItem;
    this.workoutDays = daysWorkedItem;
    this.totalCalBurnt = memberItem;
    this.teamTopThree = profileCardItem;
    this.whoExercisedMost = barrierRowItem;
    this.winningStreak = guidelinesItem;
    this.secondRecyclerView = secondRecyclerView;
    this.footerText = footerText;
    this.divider = divider;
    this.scrollView = scrollView;
    this.container = container;
    this.joinButton = joinButton;
  }

  @NonNull
  public static ActChallengeSummaryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChallengeSummaryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates R.layout.act_challenge_summary and casts; a mismatch throws ClassCastException.
    return (ActChallengeSummaryBinding) inflateInternal(inflater, R.layout.act_challenge_summary, root, attachToRoot, component);
  }
}
