/*
 * Holds a primary and a secondary text, an icon and two spacers as final fields, plus one
 * protected int for a subclass to use. The views arrive through the protected constructor in the
 * order primaryText, iconImage, startSpace, secondaryText, endSpace.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpacedTextBinding extends ViewDataBinding {

    public final Space endSpace;

    public final ImageView iconImage;

    public final Space startSpace;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * No setter for this value is declared here; it starts at 0.
     */
    protected int pendingValue;

    protected SpacedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView primaryText, ImageView iconImage, Space startSpace, TextView secondaryText,
                                Space endSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.iconImage = iconImage;
        this.startSpace = startSpace;
        this.secondaryText = secondaryText;
        this.endSpace = endSpace;
    }
}
