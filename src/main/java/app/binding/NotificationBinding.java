/*
 * Abstract binding exposing a RoundCornerView and three text views (title, subtitle, footer) from
 * a notification layout. The constructor takes them in corner, title, subtitle, footer order. The
 * three text parameters share one type, so a caller that swaps them still compiles but fills the
 * wrong field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.RoundCornerView;

public abstract class NotificationBinding extends ViewDataBinding {
    public final AppCompatTextView footerText;
    public final RoundCornerView roundCorner;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundCornerView roundCorner, AppCompatTextView titleText,
        AppCompatTextView subtitleText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
        this.roundCorner = roundCorner;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
