/*
 * Gives typed access to the image and text of one onboarding page row and inflates that row from
 * R.layout.row_onboarding_page. The three-argument inflate delegates to the four-argument one with
 * the default binding component. That overload passes everything to inflateInternal and casts the
 * result.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class OnboardingPageRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView pageImage;
    @NonNull
    public final TextView pageText;

    protected OnboardingPageRowBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView pageImage,
            TextView pageText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.pageImage = pageImage;
        this.pageText = pageText;
    }

    public static OnboardingPageRowBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return OnboardingPageRowBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingPageRowBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the row is returned unattached and root only lends layout
        // parameters.
        return (OnboardingPageRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_onboarding_page, root, attachToRoot, bindingComponent);
    }
}
