package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of sb_view_member_list_item, which maps only its root. */
public class ViewMemberListItemBinding extends PlainLayoutBinding {
    /**
     * No views to look up; the base class tags the root and schedules the first pass.
     */
    public ViewMemberListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
