/*
 * Exposes the profile activity's views, including a back image, fragment container, toolbar image,
 * title and toolbar background. It inflates activity_profile with no parent. The one-argument
 * inflate adds the default binding component, and the two-argument form calls inflateInternal with
 * a null parent and attach set to false. The protected constructor stores each view in its final
 * field.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.soltatia.R;

public abstract class ProfileActivityBinding extends ViewDataBinding {

    public final AppCompatImageView imageBack;

    public final FragmentContainerView fragmentContainer;

    /**
     * The constructor parameter is also named toolbarView; the concrete subclass passes the view
     * found under the screen_option id here.
     */
    public final ImageView toolbarView;

    public final AppCompatTextView screenTitle;

    public final View toolbarBackground;

    protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView imageBack, FragmentContainerView fragmentContainer, ImageView toolbarView,
                                     AppCompatTextView screenTitle, View toolbarBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.fragmentContainer = fragmentContainer;
        this.toolbarView = toolbarView;
        this.screenTitle = screenTitle;
        this.toolbarBackground = toolbarBackground;
    }

    /**
     * Takes no parent, so the result suits setContentView rather than adding into an existing
     * ViewGroup.
     */
    public static ProfileActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileActivityBinding inflate(LayoutInflater inflater,
                                                 Object component) {
        // With a null parent, the root view's layout_ attributes are not resolved against any
        // container.
        return inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }
}
