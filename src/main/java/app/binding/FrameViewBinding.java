/*
 * Base binding that exposes a content view, an image view and a title text view. A subclass
 * constructor supplies each one once, after the root is registered with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameViewBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Subclasses must follow this argument order when they pass views.
     */
    protected FrameViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View contentView, AppCompatImageView imageView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

}
