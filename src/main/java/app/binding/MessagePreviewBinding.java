/*
 * Abstract binding for a layout whose root is a MessagePreview. It keeps the last bound
 * BaseMessage in mMessage for a subclass to draw. The inflate overloads pass the caller's parent
 * and attachToRoot through to inflateInternal with LayoutIds.messagePreview, and use the default
 * component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;
import com.sendbird.uikit.widgets.MessagePreview;

import app.resources.LayoutIds;

public abstract class MessagePreviewBinding extends ViewDataBinding {
    /**
     * Null until bind is first called.
     */
    protected BaseMessage mMessage;
    public final MessagePreview messagePreview;

    protected MessagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MessagePreview messagePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messagePreview = messagePreview;
    }

    public static MessagePreviewBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MessagePreviewBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return (MessagePreviewBinding) ViewDataBinding.inflateInternal(inflater,
            LayoutIds.messagePreview, root, attachToRoot, component);
    }

    /**
     * The implementation stores the message and schedules a redraw; setVariable with the message
     * id also arrives here.
     */
    public abstract void bind(BaseMessage message);
}
