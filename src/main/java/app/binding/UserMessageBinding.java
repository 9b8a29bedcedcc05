/*
 * Abstract binding exposing the views of a user message item: outer container and content
 * ConstraintLayouts, top and bottom Barriers, a divider, two icons, a status view, a rounded
 * content view, a reaction list and a time label. The constructor passes setup to ViewDataBinding
 * and stores each view in a final public field. It declares no variables.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class UserMessageBinding extends ViewDataBinding {
    public final Barrier bottomBarrier;
    public final ConstraintLayout container;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final AppCompatImageView leftIcon;
    public final MyMessageStatusView messageStatus;
    public final EmojiReactionListView reactionList;
    public final RoundCornerView roundCorner;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView timeText;
    public final Barrier topBarrier;

    /**
     * Argument order differs from field order. leftIcon comes before rightIcon, and the two
     * ConstraintLayouts and two Barriers each share a type, so swapping a same-typed pair compiles
     * but binds the wrong view.
     */
    protected UserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier topBarrier, Barrier bottomBarrier, ConstraintLayout container,
        View divider, MyMessageStatusView messageStatus, RoundCornerView roundCorner,
        AppCompatImageView leftIcon, AppCompatImageView rightIcon, ConstraintLayout contentLayout,
        EmojiReactionListView reactionList, AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarrier = bottomBarrier;
        this.container = container;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.messageStatus = messageStatus;
        this.reactionList = reactionList;
        this.roundCorner = roundCorner;
        this.rightIcon = rightIcon;
        this.timeText = timeText;
        this.topBarrier = topBarrier;
    }
}
