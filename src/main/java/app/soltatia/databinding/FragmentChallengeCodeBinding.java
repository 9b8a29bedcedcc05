/*
 * Declares the views of a challenge-code layout as public final fields: five edit texts named
 * inputDigit1 to inputDigit5, a submit button, a logo, title and subtitle texts, and a loading
 * view. The constructor sets each field once from its argument. inflate picks the default binding
 * component and passes it to inflateInternal. inflateInternal inflates
 * R.layout.fragment_challenge_code and returns the binding the library creates for that layout,
 * typed as this class.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

public abstract class FragmentChallengeCodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText inputDigit1;
    @NonNull
    public final AppCompatEditText inputDigit2;
    @NonNull
    public final AppCompatEditText inputDigit3;
    @NonNull
    public final AppCompatEditText inputDigit4;
    @NonNull
    public final AppCompatEditText inputDigit5;

    @NonNull
    public final View loading;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final PrimaryButton submitButton;

    @NonNull
    public final TextView titleText;

    /**
     * Subclasses must pass arguments in this parameter order. The five inputs share one type, so
     * swapping two of them still compiles but gives them the wrong fields.
     */
    protected FragmentChallengeCodeBinding(Object bindingComponent, View root, int localFieldCount,
                                           PrimaryButton submitButton, ImageView logo,
                                           AppCompatEditText inputDigit1, AppCompatEditText inputDigit2,
                                           AppCompatEditText inputDigit3, AppCompatEditText inputDigit4,
                                           AppCompatEditText inputDigit5, TextView titleText,
                                           View loading, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.logo = logo;
        this.inputDigit1 = inputDigit1;
        this.inputDigit2 = inputDigit2;
        this.inputDigit3 = inputDigit3;
        this.inputDigit4 = inputDigit4;
        this.inputDigit5 = inputDigit5;
        this.titleText = titleText;
        this.loading = loading;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FragmentChallengeCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflateInternal(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChallengeCodeBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The generic result is cast to this type on return. If the layout's generated binding
        // were a different class, this would throw ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_code, root, attachToParent, bindingComponent);
    }
}
