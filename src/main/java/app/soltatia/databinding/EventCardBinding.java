/*
 * Holds typed references to the views of an event card: an avatar, title, media image with play
 * button, progress bar, error text, challenge name and count totals. It declares no inflate
 * method, so an instance exists only through a subclass. That subclass must pass views in the
 * constructor's parameter order.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.AvatarImageView;

public abstract class EventCardBinding extends ViewDataBinding {
    public final AppCompatImageView media;
    public final AvatarImageView avatar;
    public final TextView countText;
    public final View challengeNameSpacer;
    public final TextView distanceText;
    public final ImageView playBtn;
    public final ImageView btnOverflow;
    public final ProgressBar progressImage;
    public final TextView challengeName;
    public final TextView imageError;
    public final TextView title;
    public final TextView totalText;

    /**
     * The two ImageView parameters are easy to confuse: the first becomes btnOverflow and the
     * second playBtn. Likewise, textView5 and textView6 become countText and totalText.
     */
    protected EventCardBinding(Object obj, View view, int i, AvatarImageView avatarImageView, TextView textView, ImageView imageView, TextView textView2, View view2, TextView textView3, TextView textView4, AppCompatImageView appCompatImageView, ImageView imageView2, ProgressBar progressBar, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.avatar = avatarImageView;
        this.title = textView;
        this.btnOverflow = imageView;
        this.challengeName = textView2;
        this.challengeNameSpacer = view2;
        this.distanceText = textView3;
        this.imageError = textView4;
        this.media = appCompatImageView;
        this.playBtn = imageView2;
        this.progressImage = progressBar;
        this.countText = textView5;
        this.totalText = textView6;
    }
}
