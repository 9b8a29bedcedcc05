package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of sb_view_open_channel_file_video_message, which maps only its root. */
public class ViewOpenChannelFileVideoMessageBinding extends PlainLayoutBinding {
    /**
     * No views to look up; the base class tags the root and schedules the first pass.
     */
    public ViewOpenChannelFileVideoMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
