/*
 * Abstract binding exposing an icon image view and a MessageProgressView from a progress layout;
 * the constructor stores both after ViewDataBinding's own setup, and no variables are declared.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.MessageProgressView;

public abstract class MessageProgressBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MessageProgressView progress;

    protected MessageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, MessageProgressView progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progress = progress;
    }
}
