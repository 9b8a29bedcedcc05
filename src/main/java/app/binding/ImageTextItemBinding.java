package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of a dialog list row: the root, a leading and a trailing image, and the text.
 */
public abstract class ImageTextItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; callers read the views directly instead of looking them up.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView textView;

    /**
     * A concrete binding finds the four views and passes them in; localFieldCount is the number of
     * observable fields it watches.
     */
    protected ImageTextItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ImageView leftImage, ImageView rightImage, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.textView = textView;
    }
}
