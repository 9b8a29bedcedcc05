/*
 * Gives typed access to every view and included sub-layout of the challenge summary screen, and
 * creates that access by inflating the layout. Callers use one of the two static inflate methods,
 * which pass the layout resource to the data-binding runtime. The runtime builds the concrete
 * subclass, whose constructor receives each view in a fixed position and stores it in a public
 * final field. Each field is assigned once in the constructor and never again, so references can
 * be kept for as long as the binding lives.
 */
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

public abstract class ActChallengeSummaryBinding extends ViewDataBinding {
  /**
   * This field is typed as a binding rather than a view, so it holds the binding of an included
   * layout, and that layout's views are reached through its own fields. The layout* fields below
   * that are typed as bindings work the same way.
   */
  @NonNull
  public final DualItemBinding biggestWorkout;

  @NonNull
  public final PrimaryButton retryButton;

  @NonNull
  public final RecyclerView datePickerRecyclerView;

  @NonNull
  public final LinearLayoutCompat errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ChallengeParticipantBinding layoutBiggestCalorieDay;

  @NonNull
  public final TextIconBinding layoutFavoriteWorkout;

  @NonNull
  public final CaloriesSunBinding layoutHighestCaloriesDay;

  @NonNull
  public final DaysWorkedBinding layoutNumberDays;

  @NonNull
  public final ItemChallengeMemberBinding layoutSkyTheLimit;

  @NonNull
  public final ProfileCardBinding layoutTop;

  @NonNull
  public final BarrierRowBinding layoutWhoExerciseMostDays;

  @NonNull
  public final ProfileGuidelinesBinding layoutWinningStreak;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  @NonNull
  public final TextView leaderboardTitle;

  /**
   * loading is typed as a plain View, so only View members such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final MaterialButton shareNow;

  /**
   * Arguments are matched to fields by position alone, and several parameter names differ from the
   * fields they fill. A subclass must pass views in exactly this order.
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
    // dualItem is stored as biggestWorkout, actionButton as retryButton, recyclerView as
    // datePickerRecyclerView and contentLayout as errorContainer.
    this.biggestWorkout = dualItem;
    this.retryButton = actionButton;
    this.datePickerRecyclerView = recyclerView;
    this.errorContainer = contentLayout;
    // titleText goes into errorText and subtitleText into errorTitle, so swapping those two
    // arguments would swap the error body and title.
    this.errorText = titleText;
    this.errorTitle = subtitleText;
    this.guideline = guideline;
    this.headerImage = headerImage;
    // The child bindings are stored by position as well: participantItem into
    // layoutBiggestCalorieDay through guidelinesItem into layoutWinningStreak.
    this.layoutBiggestCalorieDay = participantItem;
    this.layoutFavoriteWorkout = textIconItem;
    this.layoutHighestCaloriesDay = caloriesItem;
    this.layoutNumberDays = daysWorkedItem;
    this.layoutSkyTheLimit = memberItem;
    this.layoutTop = profileCardItem;
    this.layoutWhoExerciseMostDays = barrierRowItem;
    this.layoutWinningStreak = guidelinesItem;
    // secondRecyclerView becomes leaderboardRecyclerView and footerText becomes leaderboardTitle.
    this.leaderboardRecyclerView = secondRecyclerView;
    this.leaderboardTitle = footerText;
    // The parameter named divider fills loading.
    this.loading = divider;
    this.nestedScrollView = scrollView;
    this.rootConstraint = container;
    // joinButton fills shareNow.
    this.shareNow = joinButton;
  }

  @NonNull
  public static ActChallengeSummaryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so both entry
    // points inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, so callers use the three-argument form, which routes here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActChallengeSummaryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates act_challenge_summary, adding it to root only when attachToRoot is
    // true, and returns the binding built for it. The cast expects that binding to be of this
    // type.
    return (ActChallengeSummaryBinding) inflateInternal(inflater, R.layout.act_challenge_summary, root, attachToRoot, component);
  }
}
