/*
 * Holds forty-nine views of a profile card layout: three winner slots, each with an energy text,
 * an AvatarImageView, a name text, a line image and a separate line View, plus guidelines,
 * barriers, a group, chips, digit images and assorted texts and icons. The constructor takes the
 * views by position and stores each one in a field. Many parameter names differ from the field
 * they fill, so the position, not the name, decides where a view ends up. Nothing here inflates or
 * binds data; a subclass supplies the views.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.AvatarImageView;

import com.google.android.material.chip.Chip;

public abstract class ProfileCardBinding extends ViewDataBinding {

  public final Barrier topBarrier;

  public final Barrier middleBarrier;

  public final Barrier bottomBarrier;

  public final Group infoGroup;

  public final AppCompatTextView nameText;

  /**
   * Filled from the sixth view argument, named subtitleText; firstWinnerImg, firstWinnerName and
   * firstWinnerVerticalLineCenter take the next three, named avatarImage, timeText and statusIcon.
   */
  public final AppCompatTextView firstWinnerEnergy;

  public final AvatarImageView firstWinnerImg;

  public final AppCompatTextView firstWinnerName;

  public final AppCompatImageView firstWinnerVerticalLineCenter;

  public final AppCompatTextView dateText;

  public final ImageView badgeImage;

  public final AppCompatTextView countText;

  public final AppCompatTextView replyText;

  public final AppCompatImageView infoGoalCal;

  /**
   * Comes from the menuIcon argument, and infoTotalCal from moreIcon, the fourteenth and fifteenth
   * view arguments.
   */
  public final AppCompatImageView infoTotalCal;

  public final Guideline startGuideline;

  public final AppCompatImageView pinIcon;

  public final Chip primaryChip;

  /**
   * Set from thumbImage, the nineteenth view argument. twoDigit comes from leftImage and
   * threeDigit from cornerImage, so the three digit images are spread across the argument list
   * rather than adjacent.
   */
  public final ImageView oneDigit;

  /**
   * Despite its name this is a Chip; it receives the secondaryChip argument.
   */
  public final Chip personalText;

  public final Guideline endGuideline;

  /**
   * The second winner's four views come from headerText, secondAvatar, footerText and arrowIcon,
   * in that order.
   */
  public final AppCompatTextView secondWinnerEnergy;

  public final AvatarImageView secondWinnerImg;

  public final AppCompatTextView secondWinnerName;

  public final AppCompatImageView secondWinnerVerticalLineCenter;

  public final AppCompatTextView priceText;

  public final Space spacer;

  public final AppCompatTextView ratingText;

  public final AppCompatTextView labelText;

  /**
   * The third winner's four views come from valueText, thirdAvatar, detailText and actionIcon.
   */
  public final AppCompatTextView thirdWinnerEnergy;

  public final AvatarImageView thirdWinnerImg;

  public final AppCompatTextView thirdWinnerName;

  public final AppCompatImageView thirdWinnerVerticalLineCenter;

  public final ImageView threeDigit;

  public final ConstraintLayout cardLayout;

  public final ImageView logoImage;

  public final AppCompatTextView captionText;

  public final AppCompatTextView hintText;

  /**
   * Receives the tagChip argument.
   */
  public final Chip trophyAndPercentChip;

  public final ImageView twoDigit;

  public final ImageView rightImage;

  public final AvatarImageView fourthAvatar;

  public final AppCompatImageView checkIcon;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final Guideline centerGuideline;

  /**
   * The three line Views below the winners are the last three arguments, named firstDivider,
   * secondDivider and thirdDivider.
   */
  public final View verticalLineBelowFirstWinner;

  public final View verticalLineBelowSecondWinner;

  public final View verticalLineBelowThirdWinner;

  /**
   * Example of the positional mapping: the 22nd view argument, headerText, is stored in
   * secondWinnerEnergy, not in any field named headerText. Inserting or reordering a parameter
   * therefore shifts every later view into a different field.
   */
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier middleBarrier, Barrier bottomBarrier, Group infoGroup,
      AppCompatTextView nameText, AppCompatTextView subtitleText, AvatarImageView avatarImage,
      AppCompatTextView timeText, AppCompatImageView statusIcon, AppCompatTextView dateText,
      ImageView badgeImage, AppCompatTextView countText, AppCompatTextView replyText,
      AppCompatImageView menuIcon, AppCompatImageView moreIcon, Guideline startGuideline,
      AppCompatImageView pinIcon, Chip primaryChip, ImageView thumbImage, Chip secondaryChip,
      Guideline endGuideline, AppCompatTextView headerText, AvatarImageView secondAvatar,
      AppCompatTextView footerText, AppCompatImageView arrowIcon, AppCompatTextView priceText,
      Space spacer, AppCompatTextView ratingText, AppCompatTextView labelText,
      AppCompatTextView valueText, AvatarImageView thirdAvatar, AppCompatTextView detailText,
      AppCompatImageView actionIcon, ImageView cornerImage, ConstraintLayout cardLayout,
      ImageView logoImage, AppCompatTextView captionText, AppCompatTextView hintText, Chip tagChip,
      ImageView leftImage, ImageView rightImage, AvatarImageView fourthAvatar,
      AppCompatImageView checkIcon, Guideline topGuideline, Guideline bottomGuideline,
      Guideline centerGuideline, View firstDivider, View secondDivider, View thirdDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.middleBarrier = middleBarrier;
    this.bottomBarrier = bottomBarrier;
    this.infoGroup = infoGroup;
    this.nameText = nameText;
    this.firstWinnerEnergy = subtitleText;
    this.firstWinnerImg = avatarImage;
    this.firstWinnerName = timeText;
    this.firstWinnerVerticalLineCenter = statusIcon;
    this.dateText = dateText;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.replyText = replyText;
    this.infoGoalCal = menuIcon;
    this.infoTotalCal = moreIcon;
    this.startGuideline = startGuideline;
    this.pinIcon = pinIcon;
    this.primaryChip = primaryChip;
    this.oneDigit = thumbImage;
    this.personalText = secondaryChip;
    this.endGuideline = endGuideline;
    this.secondWinnerEnergy = headerText;
    this.secondWinnerImg = secondAvatar;
    this.secondWinnerName = footerText;
    this.secondWinnerVerticalLineCenter = arrowIcon;
    this.priceText = priceText;
    this.spacer = spacer;
    this.ratingText = ratingText;
    this.labelText = labelText;
    this.thirdWinnerEnergy = valueText;
    this.thirdWinnerImg = thirdAvatar;
    this.thirdWinnerName = detailText;
    this.thirdWinnerVerticalLineCenter = actionIcon;
    this.threeDigit = cornerImage;
    this.cardLayout = cardLayout;
    this.logoImage = logoImage;
    this.captionText = captionText;
    this.hintText = hintText;
    this.trophyAndPercentChip = tagChip;
    this.twoDigit = leftImage;
    this.rightImage = rightImage;
    this.fourthAvatar = fourthAvatar;
    this.checkIcon = checkIcon;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
    this.verticalLineBelowFirstWinner = firstDivider;
    this.verticalLineBelowSecondWinner = secondDivider;
    this.verticalLineBelowThirdWinner = thirdDivider;
  }
}
