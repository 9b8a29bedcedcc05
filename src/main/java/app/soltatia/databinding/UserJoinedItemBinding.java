/*
 * Wraps the one message text view of the user-joined item and inflates it from
 * R.layout.item_user_joined_view. The shorter inflate overload fills in the default binding
 * component.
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

public abstract class UserJoinedItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvMessage;

    /**
     * The parameter named joinedTextView is what becomes tvMessage, so callers reach the view
     * through tvMessage.
     */
    protected UserJoinedItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView joinedTextView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvMessage = joinedTextView;
    }

    public static UserJoinedItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return UserJoinedItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserJoinedItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules: true adds the view to root, and false
        // uses root only for layout parameters.
        return (UserJoinedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_joined_view, root, attachToRoot, bindingComponent);
    }
}
