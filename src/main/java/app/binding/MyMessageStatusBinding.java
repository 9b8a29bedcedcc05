/*
 * Holds typed references to the nine widgets of a message status layout, each set once by a
 * subclass constructor in a final field. There are no binding variables.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class MyMessageStatusBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final Guideline guideline;
    public final AppCompatImageView avatarView;
    public final MyMessageStatusView statusView;
    public final RoundCornerView roundCorner;
    public final AppCompatImageView leftIconView;
    public final AppCompatImageView rightIconView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;

    /**
     * Widgets are matched by position. The three image views and the two text views share types,
     * so swapping them compiles but binds the wrong view.
     */
    protected MyMessageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout containerLayout, Guideline guideline, AppCompatImageView avatarView,
                                     MyMessageStatusView statusView, RoundCornerView roundCorner,
                                     AppCompatImageView leftIconView, AppCompatImageView rightIconView,
                                     AppCompatTextView nameText, AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.guideline = guideline;
        this.avatarView = avatarView;
        this.statusView = statusView;
        this.roundCorner = roundCorner;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.nameText = nameText;
        this.dateText = dateText;
    }
}
