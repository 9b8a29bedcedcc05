/*
 * Holds the twelve widgets of a channel cover layout, each handed in by a subclass constructor and
 * kept in a final field. There is no binding variable, so the type only gives callers typed view
 * access.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class ChannelCoverBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ChannelCoverView coverView;
    /**
     * Both dividers are held as plain View, so only View methods are available on them without a
     * cast.
     */
    public final View topDivider;
    public final View bottomDivider;
    public final FrameLayout leftPanel;
    public final FrameLayout rightPanel;
    public final AppCompatImageButton leftButton;
    public final AppCompatImageButton rightButton;
    public final LinearLayout buttonRow;
    public final AppCompatTextView countText;
    public final AppCompatTextView timeText;

    /**
     * All twelve widgets are matched by position, and several share a type: four text views, two
     * panels, two buttons and two dividers. Swapping two same-typed arguments compiles but binds
     * the wrong view.
     */
    protected ChannelCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView titleText, AppCompatTextView subtitleText,
                                  ChannelCoverView coverView, View topDivider, View bottomDivider,
                                  FrameLayout leftPanel, FrameLayout rightPanel, AppCompatImageButton leftButton,
                                  AppCompatImageButton rightButton, LinearLayout buttonRow,
                                  AppCompatTextView countText, AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coverView = coverView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonRow = buttonRow;
        this.countText = countText;
        this.timeText = timeText;
    }
}
