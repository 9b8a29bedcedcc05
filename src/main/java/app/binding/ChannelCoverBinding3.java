/*
 * Base binding for a channel cover layout. It keeps final references to a button, an icon, a
 * linear container, a cover view and three text views, and a concrete subclass fills them from the
 * inflated view tree.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class ChannelCoverBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayout coverLayout;
    @NonNull
    public final ChannelCoverView coverView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView countText;

    /**
     * Subclasses pass the views in this fixed order. The fields are final and marked non-null, so
     * each must be supplied here and cannot be reassigned later. The three text views share a
     * type, so swapping them compiles but wires the wrong view.
     */
    protected ChannelCoverBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button, AppCompatImageView iconImage, LinearLayout coverLayout, ChannelCoverView coverView
        , AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.iconImage = iconImage;
        this.coverLayout = coverLayout;
        this.coverView = coverView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

}
