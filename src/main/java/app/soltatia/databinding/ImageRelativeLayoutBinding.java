/*
 * Keeps references to an avatar image and the RelativeLayout holding it. Having no inflate method,
 * a binding is obtained through DataBindingUtil. The fields are only read, never reassigned, after
 * construction.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRelativeLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageAvatar;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutImage;

    // Android Data Binding internal stuff
    protected ImageRelativeLayoutBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull com.google.android.material.imageview.ShapeableImageView imageAvatar,
        @NonNull android.widget.RelativeLayout layoutImage
    ) {
        // localFieldCount is passed straight through; this class watches no observable fields of
        // its own.
        super(bindingComponent, root, localFieldCount);
        this.imageAvatar = imageAvatar;
        this.layoutImage = layoutImage;
    }


}
