/*
 * Holds the continue button, message text and divider of the onboarding completion screen, and
 * inflates that layout without a parent. Each inflate overload ends in inflateInternal with a null
 * root and attachToRoot false.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

public abstract class OnboardingCompleteBinding extends ViewDataBinding {

    @NonNull
    public final PrimaryButton continueButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final View dividerView;

    /**
     * dividerView is typed as plain View, so any view type in the layout fits that slot.
     */
    protected OnboardingCompleteBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            PrimaryButton continueButton,
            TextView messageView,
            View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.continueButton = continueButton;
        this.messageView = messageView;
        this.dividerView = dividerView;
    }

    public static OnboardingCompleteBinding inflate(LayoutInflater inflater) {
        return OnboardingCompleteBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingCompleteBinding inflate(LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no root, the inflated views get no parent layout parameters and are not attached.
        // The caller must place the returned root view itself.
        return (OnboardingCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_complete, null, false, bindingComponent);
    }
}
