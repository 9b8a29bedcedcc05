/*
 * Gives typed access to a teammate row's avatar, two text views and a top view, plus one bindable
 * variable, the admin flag. Callers inflate item_teammate through either overload and then call
 * setAdmin, which the subclass turns into a rebind of the member text. The flag is kept in mAdmin
 * so the subclass can read it while binding.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public abstract class TeammateItemBinding extends ViewDataBinding {
    protected Boolean mAdmin;
    public final AvatarImageView memberProfilePicture;
    public final AppCompatTextView textMemberName;
    public final AppCompatTextView memberNameText;
    public final View viewTop;

    /**
     * Accepts null; the implementation treats null as false.
     */
    public abstract void setAdmin(Boolean bool);

    protected TeammateItemBinding(Object obj, View view, int i, AvatarImageView avatarImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        super(obj, view, i);
        this.memberProfilePicture = avatarImageView;
        this.textMemberName = appCompatTextView;
        this.memberNameText = appCompatTextView2;
        this.viewTop = view2;
    }

    public static TeammateItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static TeammateItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TeammateItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_teammate, viewGroup, z, obj);
    }
}
