/*
 * Holds a player view, a separate player-control view and a thumbnail image for a video-player
 * layout. Static factories inflate that layout, either with the default binding component or with
 * one the caller passes in.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final PlayerControlView playerControls;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final PlayerView player;

    /**
     * The base class records the root and the field count before the three views are stored. All
     * three views are annotated non-null, so a subclass must supply each of them.
     */
    protected VideoPlayerBinding(Object what, View root, int localFieldCount,
        PlayerControlView playerControls, ImageView thumbnail, PlayerView player) {
        super(what, root, localFieldCount );
        this.playerControls = playerControls;
        this.thumbnail = thumbnail;
        this.player = player;
    }
    /**
     * Forwards to the component overload with the default component from DataBindingUtil.
     */
    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for the player layout. When attachToRoot is true, its views have already
     * been added to root.
     */
    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.view_video_player, root, attachToRoot, component);
    }
}
