/*
 * Base binding for an outgoing message layout. It holds a status view, a rounded-corner view, two
 * images, a reaction list, a name text, a divider and two barriers, each supplied once by a
 * subclass constructor. Compared with the reaction base it has a single text field, and a
 * MyMessageStatusView takes the place of the leading image.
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
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class MessageStatusBinding extends ViewDataBinding {
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final View divider;
    @NonNull
    public final MyMessageStatusView statusView;
    @NonNull
    public final RoundCornerView roundCornerView;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    /**
     * Holds whatever the subclass passes as the root container; the shown subclass passes slot 0
     * here.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EmojiReactionListView reactionList;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Eleven views arrive in a fixed order. leftImage and rightImage share a type, so swapping
     * them compiles but puts the views in the wrong places.
     */
    protected MessageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier topBarrier, Barrier bottomBarrier, ConstraintLayout layout, View divider
        , MyMessageStatusView statusView, RoundCornerView roundCornerView, AppCompatImageView leftImage, AppCompatImageView rightImage
        , ConstraintLayout contentLayout, EmojiReactionListView reactionList, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.layout = layout;
        this.divider = divider;
        this.statusView = statusView;
        this.roundCornerView = roundCornerView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.reactionList = reactionList;
        this.nameText = nameText;
    }

}
