/*
 * Gives typed, non-null access to every view of a message layout with a reaction area. These are
 * the panel and root containers, two barriers, a divider, two icons, the reaction list and three
 * text views. A subclass finds the views after inflation and passes them to the constructor, which
 * stores each one in a final field. Nothing here reads or changes them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.EmojiReactionListView;

public abstract class MessageReactionBinding2 extends ViewDataBinding {
  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final LinearLayout reactionContainer;

  @NonNull
  public final ConstraintLayout reactionRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView reactionIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final ConstraintLayout reactionPanel;

  @NonNull
  public final EmojiReactionListView reactionList;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * The parameters are positional and many share a type: three text views, two image views, two
   * ConstraintLayouts and two barriers. A caller that swaps two of the same type still compiles
   * but wires the wrong view.
   */
  protected MessageReactionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierStart, Barrier barrierEnd, LinearLayout reactionContainer,
      ConstraintLayout reactionRoot, View divider, AppCompatImageView reactionIcon,
      AppCompatImageView moreIcon, ConstraintLayout reactionPanel, EmojiReactionListView reactionList,
      AppCompatTextView countText, AppCompatTextView nameText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStart = barrierStart;
    this.barrierEnd = barrierEnd;
    this.reactionContainer = reactionContainer;
    this.reactionRoot = reactionRoot;
    this.divider = divider;
    this.reactionIcon = reactionIcon;
    this.moreIcon = moreIcon;
    this.reactionPanel = reactionPanel;
    this.reactionList = reactionList;
    this.countText = countText;
    this.nameText = nameText;
    this.timeText = timeText;
  }
}
