/*
 * Holds typed references to the three views of the active-challenge bottom sheet and inflates that
 * layout. Both inflate overloads end in inflateInternal with
 * R.layout.bottom_sheet_active_challenge, and the shorter one fills in DataBindingUtil's default
 * binding component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;

/**
 * Abstract, so a subclass supplies the views found in the inflated layout. The fields are final
 * and set once in the constructor, so they keep pointing at the same view objects for the life of
 * the binding.
 */
public abstract class ActiveChallengeSheetBinding extends ViewDataBinding {
    @NonNull
    public final View bottomSheetDivider;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final RecyclerView challengeList;

    protected ActiveChallengeSheetBinding(Object _bindingComponent, View root, int localFieldCount, View bottomSheetDivider, ProgressBar loadingIndicator
            , RecyclerView challengeList) {
        super(_bindingComponent, root, localFieldCount);
        this.bottomSheetDivider = bottomSheetDivider;
        this.loadingIndicator = loadingIndicator;
        this.challengeList = challengeList;
    }

    @NonNull
    public static ActiveChallengeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveChallengeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // attachToRoot takes effect only when root is non-null. With root given and attachToRoot
        // false, root still supplies the layout params for the inflated tree.
        return (ActiveChallengeSheetBinding) inflateInternal(inflater, R.layout.bottom_sheet_active_challenge, root, attachToRoot
                , bindingComponent);
    }
}
