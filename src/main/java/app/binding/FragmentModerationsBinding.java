package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of sb_fragment_moderations, which maps only its root. */
public class FragmentModerationsBinding extends PlainLayoutBinding {
    /**
     * No views to look up; the base class tags the root and schedules the first pass.
     */
    public FragmentModerationsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
