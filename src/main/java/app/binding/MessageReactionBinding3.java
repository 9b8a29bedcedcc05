/*
 * Base binding for a message layout with reactions. It keeps final references to two barriers, two
 * constraint layouts, a divider, three images, a rounded-corner view, an emoji reaction list and
 * two text views. A subclass finds these in the inflated tree and hands them to the constructor,
 * which stores each one once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class MessageReactionBinding3 extends ViewDataBinding {
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView imageLeft;
    @NonNull
    public final RoundCornerView roundCornerView;
    @NonNull
    public final AppCompatImageView imageTop;
    @NonNull
    public final AppCompatImageView imageBottom;
    /**
     * In the shown subclass this receives slot 0, the root view itself, not a child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EmojiReactionListView reactionList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Twelve views arrive in this fixed order and subclasses must match it. Arguments of the same
     * type, such as imageTop and imageBottom, can be swapped and still compile, but then the wrong
     * view is wired.
     */
    protected MessageReactionBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier topBarrier, Barrier bottomBarrier, ConstraintLayout layout, View divider
        , AppCompatImageView imageLeft, RoundCornerView roundCornerView, AppCompatImageView imageTop, AppCompatImageView imageBottom
        , ConstraintLayout contentLayout, EmojiReactionListView reactionList, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.layout = layout;
        this.divider = divider;
        this.imageLeft = imageLeft;
        this.roundCornerView = roundCornerView;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.contentLayout = contentLayout;
        this.reactionList = reactionList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
