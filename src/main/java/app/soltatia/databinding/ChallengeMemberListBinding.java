/*
 * Exposes a member list screen's header text, RecyclerView and loader view, and inflates
 * R.layout.fragment_challenge_member_list into a binding of this type.
 * ChallengeMemberListBindingImpl extends it and supplies the views.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;

public abstract class ChallengeMemberListBinding extends ViewDataBinding {

    @NonNull
    public final TextView header;

    @NonNull
    public final RecyclerView list;

    /**
     * loader is typed as a plain View, so callers can only use View methods on it, such as
     * setVisibility.
     */
    @NonNull
    public final View loader;

    protected ChallengeMemberListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView header, RecyclerView list, View loader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.list = list;
        this.loader = loader;
    }

    /**
     * Shorthand that supplies DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ChallengeMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChallengeMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ChallengeMemberListBinding>inflateInternal(inflater, R.layout.fragment_challenge_member_list, root, attachToRoot, component);
    }
}
