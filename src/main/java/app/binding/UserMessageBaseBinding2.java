/*
 * Abstract base exposing the views of a user-message layout as public final fields. These are a
 * barrier, root and content constraint layouts, two dividers, an icon, a thumbnail frame, a
 * reaction list, an auto-link message text view, and time and name text views. It holds no bound
 * variables. Each field is set once from the constructor arguments.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserMessageBaseBinding2 extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final View divider;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    /**
     * A second plain View divider, separate from divider above; the two are distinguished only by
     * argument position.
     */
    public final View bottomDivider;
    public final android.widget.FrameLayout thumbnailFrame;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.sendbird.uikit.widgets.EmojiReactionListView reactionListView;
    /**
     * Typed as the UIKit AutoLinkTextView rather than a plain text view, so the subclass must
     * supply that widget.
     */
    public final com.sendbird.uikit.widgets.AutoLinkTextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;


    /**
     * The eleven views are taken positionally. Several share a type, such as two Views and two
     * ConstraintLayouts, so swapped arguments would compile but bind the wrong views.
     */
    protected UserMessageBaseBinding2(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Barrier barrier, androidx.constraintlayout.widget.ConstraintLayout rootLayout, View divider, androidx.appcompat.widget.AppCompatImageView iconView, View bottomDivider, android.widget.FrameLayout thumbnailFrame, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.sendbird.uikit.widgets.EmojiReactionListView reactionListView, com.sendbird.uikit.widgets.AutoLinkTextView messageText, androidx.appcompat.widget.AppCompatTextView timeText, androidx.appcompat.widget.AppCompatTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.iconView = iconView;
        this.bottomDivider = bottomDivider;
        this.thumbnailFrame = thumbnailFrame;
        this.contentLayout = contentLayout;
        this.reactionListView = reactionListView;
        this.messageText = messageText;
        this.timeText = timeText;
        this.nameText = nameText;
    }
}
