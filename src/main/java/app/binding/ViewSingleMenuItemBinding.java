package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of sb_view_single_menu_item, which maps only its root. */
public class ViewSingleMenuItemBinding extends PlainLayoutBinding {
    /**
     * No views to look up; the base class tags the root and schedules the first pass.
     */
    public ViewSingleMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
