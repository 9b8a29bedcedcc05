/*
 * Abstract binding for an image preview layout that keeps public final references to the photo,
 * progress view, time and name labels, close, save and share icons, content layout and overlay. It
 * also holds the file message that a subclass binds into those views. A subclass constructor
 * passes every view in, and the subclass's bind step reads fileMessage.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImagePreviewBinding extends ViewDataBinding {
    // views
    public final com.sendbird.uikit.widgets.ProgressView progress;
    public final com.github.chrisbanes.photoview.PhotoView photo;
    public final android.widget.TextView timeText;
    public final android.widget.TextView nameText;
    public final android.widget.RelativeLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatImageView saveIcon;
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    public final android.widget.FrameLayout overlay;
    // variables
    protected com.sendbird.android.FileMessage fileMessage;

    protected BaseImagePreviewBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , androidx.appcompat.widget.AppCompatImageView saveIcon
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , com.github.chrisbanes.photoview.PhotoView photo
        , com.sendbird.uikit.widgets.ProgressView progress
        , android.widget.TextView timeText
        , android.widget.TextView nameText
        , android.widget.RelativeLayout background
        , android.widget.FrameLayout overlay
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.saveIcon = saveIcon;
        this.shareIcon = shareIcon;
        this.photo = photo;
        this.progress = progress;
        this.timeText = timeText;
        this.nameText = nameText;
        // The parameter named background is the view stored as contentLayout, so a subclass must
        // pass the content layout in that position.
        this.contentLayout = background;
        this.overlay = overlay;
    }
}
