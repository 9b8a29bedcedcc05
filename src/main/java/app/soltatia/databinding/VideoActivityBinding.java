/*
 * Declares the two views of the video activity layout, a ConstraintLayout container and a
 * VideoPlayerView, as public final fields. It also inflates R.layout.activity_video into this type
 * through inflate and inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.VideoPlayerView;

public abstract class VideoActivityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final VideoPlayerView videoPlayer;

    /**
     * localFieldCount goes to the superclass unchanged. Both views are kept exactly as the
     * subclass passes them.
     */
    protected VideoActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                   ConstraintLayout container,
                                   VideoPlayerView videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default DataBindingComponent, which is null unless one was registered through
        // DataBindingUtil.
        return inflateInternal(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoActivityBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Returns the binding created for activity_video, cast to this type on return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, root, attachToParent, bindingComponent);
    }
}
