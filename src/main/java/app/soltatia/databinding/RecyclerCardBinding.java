/*
 * Holds a card's recycler view, a ConstraintLayout, an image, and three text views for title,
 * subtitle and badge. It has no inflate methods, so an instance only comes from a subclass calling
 * the protected constructor.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView badgeView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Parameters come in a different order from the fields, and the one named layout is stored as
     * rootLayout. The three text views share a type, so their order must be kept by hand.
     */
    protected RecyclerCardBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView,
            ConstraintLayout layout,
            AppCompatImageView imageView,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.rootLayout = layout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
    }
}
