/*
 * Keeps final references to an avatar card's root ConstraintLayout, its name text and its
 * AvatarImageView, assigned once in the constructor; a concrete subclass supplies the views.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.AvatarImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AvatarImageView avatarImage;

    /**
     * Arguments are stored by position, so a subclass must pass the layout, then the name view,
     * then the avatar view.
     */
    protected AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatTextView nameText, AvatarImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }
}
