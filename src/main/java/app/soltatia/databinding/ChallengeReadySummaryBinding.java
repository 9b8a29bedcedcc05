/*
 * Exposes the views of the challenge-ready summary screen as public final fields: challenge name,
 * calorie count, duration and start time with their labels, a team member list, a loader, an
 * action row, a settings button and a nested copy row. The four-argument inflate does the work,
 * inflating R.layout.fragment_challenge_ready_summary and casting the result to this type. The
 * nested layoutCopy field is itself a binding, so its views are reached through it rather than
 * held here.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

public abstract class ChallengeReadySummaryBinding extends ViewDataBinding {
  public final LinearLayoutCompat actionLayout;

  public final TextView calorieCount;

  public final CardView summaryCard;

  public final TextView challengeName;

  public final TextView duration;

  public final TextView durationLabel;

  /**
   * The binding of an included layout, not a view; the included views live in its own fields.
   */
  public final IconLabelBinding layoutCopy;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View loader;

  public final RecyclerView memberListView;

  public final TextView startTime;

  public final TextView startsLabel;

  public final PrimaryButton textChallengeSettings;

  public final AppCompatTextView textMessage;

  public final AppCompatTextView textTeamMembers;

  public final AppCompatTextView textTitle;

  /**
   * Stores each argument as given. The subclass decides which inflated view goes to which
   * parameter, so its call must follow this parameter order exactly. For example, the summary card
   * is the third view argument, after the calorie count.
   */
  protected ChallengeReadySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat actionLayout, TextView calorieCount,
      CardView summaryCard, TextView challengeName, TextView duration, TextView durationLabel,
      IconLabelBinding layoutCopy, View loader, RecyclerView memberListView, TextView startTime,
      TextView startsLabel, PrimaryButton textChallengeSettings, AppCompatTextView textMessage,
      AppCompatTextView textTeamMembers, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.calorieCount = calorieCount;
    this.summaryCard = summaryCard;
    this.challengeName = challengeName;
    this.duration = duration;
    this.durationLabel = durationLabel;
    this.layoutCopy = layoutCopy;
    this.loader = loader;
    this.memberListView = memberListView;
    this.startTime = startTime;
    this.startsLabel = startsLabel;
    this.textChallengeSettings = textChallengeSettings;
    this.textMessage = textMessage;
    this.textTeamMembers = textTeamMembers;
    this.textTitle = textTitle;
  }

  /**
   * Uses the binding component returned by DataBindingUtil.getDefaultComponent(), so callers that have no component of their own
   * get the shared one.
   */
  public static ChallengeReadySummaryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ChallengeReadySummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // The cast relies on the layout being bound to this class; the component is passed through
    // unchanged to inflateInternal.
    return (ChallengeReadySummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_ready_summary, root, attachToParent, component);
  }
}
