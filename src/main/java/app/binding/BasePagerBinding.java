/*
 * Abstract binding that exposes an image, a pager recycler view, a title, a subtitle and a frame
 * container as public final fields, plus an untyped items list for a subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class BasePagerBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final com.sendbird.uikit.widgets.PagerRecyclerView pager;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    public final android.widget.FrameLayout container;
    // variables
    protected List items;

    /**
     * Views are assigned in parameter order, and the subclass decides which located view goes into
     * each slot.
     */
    protected BasePagerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , com.sendbird.uikit.widgets.PagerRecyclerView pager
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , android.widget.FrameLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.pager = pager;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
    }
}
