/*
 * Exposes a member row's avatar image and name text, and inflates R.layout.row_member_avatar into
 * a binding of this type. The three-argument inflate supplies DataBindingUtil's default component
 * to the four-argument one, which hands the layout id to ViewDataBinding.inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public abstract class MemberAvatarRowBinding extends ViewDataBinding {

    @NonNull
    public final AvatarImageView avatarImage;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * The avatar comes first and the name second; fields are set by position.
     */
    protected MemberAvatarRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarImageView avatarImage, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @NonNull
    public static MemberAvatarRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With root null, no parent layout params apply and attachToRoot has no parent to add to.
     */
    @NonNull
    public static MemberAvatarRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MemberAvatarRowBinding>inflateInternal(inflater, R.layout.row_member_avatar, root, attachToRoot, component);
    }
}
