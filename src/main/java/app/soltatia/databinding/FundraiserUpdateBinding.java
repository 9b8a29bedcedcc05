/*
 * Holds the fundraiser update sheet's button, its progress bar and the binding of its included
 * fundraiser layout, and inflates that sheet. The shorter inflate fills in the default component.
 * The longer one passes the parent and the attach choice straight to inflateInternal.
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

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

/**
 * Base for the fundraiser update sheet: the included fundraiser container, its update button and
 * a progress bar.
 */
public abstract class FundraiserUpdateBinding extends ViewDataBinding {
    @NonNull
    public final PrimaryButton button;
    /**
     * The included layout arrives as its own binding, so its views are reached through this field
     * rather than directly.
     */
    @NonNull
    public final EditProfileBinding fundraiserInfo;
    @NonNull
    public final ProgressBar progress;

    protected FundraiserUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PrimaryButton button, EditProfileBinding fundraiserInfo, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.fundraiserInfo = fundraiserInfo;
        this.progress = progress;
    }

    @NonNull
    public static FundraiserUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FundraiserUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the sheet is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<FundraiserUpdateBinding>inflateInternal(inflater, R.layout.bottomsheet_fundraiser_update, root, attachToRoot, component);
    }
}
