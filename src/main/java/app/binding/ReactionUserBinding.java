/*
 * Holds the reaction user view and a User slot, and inflates LayoutIds.reactionUser into a binding
 * of this type. Subclasses must implement setUser.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.sendbird.android.User;
import com.sendbird.uikit.widgets.EmoijReactionUserView;

public abstract class ReactionUserBinding extends ViewDataBinding {
    public final EmoijReactionUserView reactionUserView;
    protected User mUser;

    protected ReactionUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  EmoijReactionUserView reactionUserView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactionUserView = reactionUserView;
    }

    /**
     * Abstract, so each subclass decides how the user is stored and whether storing it requests a
     * rebind.
     */
    public abstract void setUser(User user);

    public static ReactionUserBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReactionUserBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // The caller picks the parent and whether to attach. With attachToRoot false, the parent
        // only supplies layout params and the root stays detached.
        return (ReactionUserBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.reactionUser, root,
                attachToRoot, component);
    }
}
