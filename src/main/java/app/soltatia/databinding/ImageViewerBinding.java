/*
 * Holds the image, background and share-button views of an activity-level image viewer layout. It
 * inflates that layout without a parent, so the returned root can be handed directly to the
 * activity as its content.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final AppCompatImageView shareButton;

    /**
     * The parameters take the share button before the background view, which is the reverse of the
     * field order, so a subclass must pass them in this order.
     */
    protected ImageViewerBinding(Object what, View root, int localFieldCount,
        AppCompatImageView imageView, AppCompatImageView shareButton, View backgroundView) {
        super(what, root, localFieldCount );
        this.imageView = imageView;
        this.backgroundView = backgroundView;
        this.shareButton = shareButton;
    }
    /**
     * No parent is given and attachToRoot is false, so the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
    }
}
