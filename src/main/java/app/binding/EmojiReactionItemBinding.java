/*
 * Abstract data binding base that only holds references to the views of an emoji reaction item
 * layout: two constraint barriers, two constraint layouts, a divider, three image views, a
 * rounded-corner view, a reaction list view and two text views. Each view arrives as a constructor
 * argument and is stored unchanged in a public final field, so callers reach the views directly.
 * There are no binding variables and no binding logic here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class EmojiReactionItemBinding extends ViewDataBinding {
  /**
   * A barrier is a constraint helper with no content of its own; it is kept as a field so it can
   * still be reached.
   */
  public final Barrier topBarrier;

  public final Barrier bottomBarrier;

  public final ConstraintLayout contentLayout;

  /**
   * Typed as a plain View, so any view class in the layout can fill this slot.
   */
  public final View divider;

  public final AppCompatImageView avatarImage;

  public final RoundCornerView cornerView;

  public final AppCompatImageView reactionImage;

  public final AppCompatImageView statusImage;

  public final ConstraintLayout reactionLayout;

  public final EmojiReactionListView reactionList;

  public final AppCompatTextView countText;

  public final AppCompatTextView nameText;

  protected EmojiReactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier topBarrier, Barrier bottomBarrier,
      ConstraintLayout contentLayout, View divider, AppCompatImageView avatarImage,
      RoundCornerView cornerView, AppCompatImageView reactionImage, AppCompatImageView statusImage,
      ConstraintLayout reactionLayout, EmojiReactionListView reactionList,
      AppCompatTextView countText, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.cornerView = cornerView;
    this.reactionImage = reactionImage;
    this.statusImage = statusImage;
    this.reactionLayout = reactionLayout;
    this.reactionList = reactionList;
    this.countText = countText;
    this.nameText = nameText;
  }
}
