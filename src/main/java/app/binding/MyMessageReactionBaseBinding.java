/*
 * Abstract base exposing the views of a my-message layout with reactions as public final fields.
 * These are start and end barriers, container and content layouts, a divider, an icon, a status
 * view, a bottom layout, a reaction list, and time and name text views. Values come only from the
 * subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MyMessageReactionBaseBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier startBarrier;
    public final androidx.constraintlayout.widget.Barrier endBarrier;
    public final android.widget.LinearLayout containerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final View divider;
    /**
     * Receives the view with the leftIcon id.
     */
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final com.sendbird.uikit.widgets.MyMessageStatusView statusView;
    /**
     * In MyMessageReactionBindingImpl this receives slot 0, the layout root, and that subclass
     * tags the root through this field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final com.sendbird.uikit.widgets.EmojiReactionListView reactionListView;

    public final androidx.appcompat.widget.AppCompatTextView timeText;
    /**
     * Receives the view with the mainText id.
     */
    public final androidx.appcompat.widget.AppCompatTextView nameText;


    /**
     * Pairs of same-typed parameters (two barriers, two constraint layouts, two text views) mean a
     * swapped argument compiles silently.
     */
    protected MyMessageReactionBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Barrier startBarrier, androidx.constraintlayout.widget.Barrier endBarrier, android.widget.LinearLayout containerLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, View divider, androidx.appcompat.widget.AppCompatImageView iconView, com.sendbird.uikit.widgets.MyMessageStatusView statusView, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, com.sendbird.uikit.widgets.EmojiReactionListView reactionListView, androidx.appcompat.widget.AppCompatTextView timeText, androidx.appcompat.widget.AppCompatTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.startBarrier = startBarrier;
        this.endBarrier = endBarrier;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.iconView = iconView;
        this.statusView = statusView;
        this.bottomLayout = bottomLayout;
        this.reactionListView = reactionListView;
        this.timeText = timeText;
        this.nameText = nameText;
    }
}
