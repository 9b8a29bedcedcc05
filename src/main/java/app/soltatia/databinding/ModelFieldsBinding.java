/*
 * Holds two image and text pairs plus three layout variables: a description, a label and a
 * position. The setters are abstract, so a concrete subclass decides how each value is stored and
 * applied to the views.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ModelFieldsBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextView firstText;

    public final TextView secondText;

    /**
     * Protected so that the subclass setter can keep the value between binding passes.
     */
    protected String mDescription;

    protected String mLabel;

    /**
     * Starts at 0 until setPosition is called.
     */
    protected int mPosition;

    protected ModelFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setDescription(String description);

    public abstract void setLabel(String label);

    public abstract void setPosition(int position);
}
