/*
 * Exposes the three views of the avatar layout (a frame view, an image and an initials text) and
 * inflates that layout through the data binding library. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with view_avatar, which creates the generated subclass that
 * fills the fields.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class AvatarViewBinding extends ViewDataBinding {
    public final View avatarFrame;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView avatarInitials;

    protected AvatarViewBinding(Object obj, View view, int i, View view2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.avatarFrame = view2;
        this.avatarImage = appCompatImageView;
        this.avatarInitials = appCompatTextView;
    }

    /**
     * Passes the default binding component, so callers that need no custom component can use this
     * shorter form.
     */
    public static AvatarViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static AvatarViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AvatarViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_avatar, viewGroup, z, obj);
    }
}
