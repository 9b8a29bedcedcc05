package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.AvatarImageView;

/**
 * Abstract binding for an event card. It has no inflate helpers, so instances come only from a
 * subclass created by the binding mapper.
 */
public abstract class EventCardBinding extends ViewDataBinding {
    public final AppCompatImageView badge;
    public final AvatarImageView avatar;
    public final TextView countText;
    public final View divider;
    public final TextView distanceText;
    public final ImageView icon;
    public final ImageView image;
    public final ProgressBar progress;
    public final TextView subtitle;
    public final TextView timeText;
    public final TextView title;
    public final TextView totalText;

    /**
     * Seven TextViews and two ImageViews are told apart only by argument position. Keep this order
     * in step with the subclass that builds this binding.
     */
    protected EventCardBinding(Object obj, View view, int i, AvatarImageView avatarImageView, TextView textView, ImageView imageView, TextView textView2, View view2, TextView textView3, TextView textView4, AppCompatImageView appCompatImageView, ImageView imageView2, ProgressBar progressBar, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.avatar = avatarImageView;
        this.title = textView;
        this.image = imageView;
        this.subtitle = textView2;
        this.divider = view2;
        this.distanceText = textView3;
        this.timeText = textView4;
        this.badge = appCompatImageView;
        this.icon = imageView2;
        this.progress = progressBar;
        this.countText = textView5;
        this.totalText = textView6;
    }
}
