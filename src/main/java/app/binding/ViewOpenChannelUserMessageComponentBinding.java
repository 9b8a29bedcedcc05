package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of sb_view_open_channel_user_message_component, which maps only its root. */
public class ViewOpenChannelUserMessageComponentBinding extends PlainLayoutBinding {
    /**
     * No views to look up; the base class tags the root and schedules the first pass.
     */
    public ViewOpenChannelUserMessageComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
