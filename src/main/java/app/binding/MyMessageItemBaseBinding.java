/*
 * Abstract base exposing the views of a my-message row as public final fields: a constraint
 * container, a guideline, left and right icons, a status view, and time, nickname and body text
 * views. All are supplied by the subclass constructor and never reassigned.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MyMessageItemBaseBinding extends ViewDataBinding {
    /**
     * Despite its name, this field receives the container view found by id. The subclass keeps the
     * actual layout root in a field of its own.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    public final com.sendbird.uikit.widgets.MyMessageStatusView statusView;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final androidx.appcompat.widget.AppCompatTextView nicknameText;
    /**
     * Receives the view with the mainText id.
     */
    public final androidx.appcompat.widget.AppCompatTextView bodyText;

    /**
     * Several parameters share a type, such as two image views and three text views, so passing
     * them in the wrong order would still compile but swap the fields.
     */
    protected MyMessageItemBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView rightIcon, com.sendbird.uikit.widgets.MyMessageStatusView statusView, androidx.appcompat.widget.AppCompatTextView timeText, androidx.appcompat.widget.AppCompatTextView nicknameText, androidx.appcompat.widget.AppCompatTextView bodyText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.statusView = statusView;
        this.timeText = timeText;
        this.nicknameText = nicknameText;
        this.bodyText = bodyText;
    }
}
