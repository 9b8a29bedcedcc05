/*
 * Exposes the toolbar, screen title, overflow button, profile list and loading overlay of a
 * fragment layout as typed fields. Inflate factories return this binding for that layout resource.
 * The short factory uses the default binding component, and the long one passes the given
 * component and the parent settings straight to inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnOverflow;

    @NonNull
    public final View loadingView;

    @NonNull
    public final RecyclerView profileRecycler;

    @NonNull
    public final AppCompatTextView screenTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A subclass must pass the views in exactly this order. Only the loading view is typed as a
     * plain View, so it cannot be caught by the type checks on the other arguments.
     */
    protected ProfileFragmentBinding(Object what, View root, int localFieldCount,
        ImageView btnOverflow, View loadingView, RecyclerView profileRecycler,
        AppCompatTextView screenTitle, Toolbar toolbar) {
        super(what, root, localFieldCount );
        this.btnOverflow = btnOverflow;
        this.loadingView = loadingView;
        this.profileRecycler = profileRecycler;
        this.screenTitle = screenTitle;
        this.toolbar = toolbar;
    }
    /**
     * Forwards to the component overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When root is supplied with attachToRoot set to false, root gives layout parameters only and
     * the fragment's views stay detached until the caller adds them.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }
}
