/*
 * Holds the description screen's title, description and close image, and inflates its layout into
 * a new binding. Both inflate methods end in inflateInternal with no parent, so the resulting view
 * tree comes back detached.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

/**
 * Base for the full-screen description: a close image over a title and a scrolling description.
 */
public abstract class FullscreenDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView title;

    protected FullscreenDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description, AppCompatImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static FullscreenDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FullscreenDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means no container supplies layout params for the
        // root.
        return ViewDataBinding.<FullscreenDescriptionBinding>inflateInternal(inflater, R.layout.activity_fullscreen_description, null, false, bindingComponent);
    }
}
