package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of sb_view_status_frame, which maps only its root. */
public class ViewStatusFrameBinding extends PlainLayoutBinding {
    /**
     * No views to look up; the base class tags the root and schedules the first pass.
     */
    public ViewStatusFrameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
