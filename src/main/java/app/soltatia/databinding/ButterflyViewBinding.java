/*
 * Binds a layout made of four wing images, a ConstraintLayout and a vector drawing view, and
 * inflates it through two static helpers. The one-argument inflate uses the default binding
 * component and delegates to the two-argument one.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * The six fields are final and are assigned in constructor parameter order. A subclass must
 * therefore pass the wings as top-left, top-right, bottom-left and bottom-right, followed by
 * rootLayout and then butterflyView.
 */
public abstract class ButterflyViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView topLeftWing;
    @NonNull
    public final AppCompatImageView topRightWing;
    @NonNull
    public final AppCompatImageView bottomLeftWing;
    @NonNull
    public final AppCompatImageView bottomRightWing;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final VectorMasterView butterflyView;

    protected ButterflyViewBinding(Object _bindingComponent, View root, int localFieldCount, AppCompatImageView topLeftWing, AppCompatImageView topRightWing
            , AppCompatImageView bottomLeftWing, AppCompatImageView bottomRightWing, ConstraintLayout rootLayout, VectorMasterView butterflyView) {
        super(_bindingComponent, root, localFieldCount);
        this.topLeftWing = topLeftWing;
        this.topRightWing = topRightWing;
        this.bottomLeftWing = bottomLeftWing;
        this.bottomRightWing = bottomRightWing;
        this.rootLayout = rootLayout;
        this.butterflyView = butterflyView;
    }

    @NonNull
    public static ButterflyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButterflyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false. The caller must add the returned root to
        // a container itself, and layout_ attributes on the layout root are not resolved against
        // any parent here.
        return (ButterflyViewBinding) inflateInternal(inflater, R.layout.view_butterfly, null, false
                , bindingComponent);
    }
}
