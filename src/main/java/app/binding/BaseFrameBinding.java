/*
 * Abstract binding that keeps final references to a frame, two icons, a row layout and a label,
 * all handed in by a subclass constructor once it has located its views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout frame;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    public final android.widget.LinearLayout row;
    public final androidx.appcompat.widget.AppCompatTextView label;

    /**
     * Each view argument is stored unchanged in the public field of the same name, so callers
     * reach these views directly without a lookup.
     */
    protected BaseFrameBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frame
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatImageView secondIcon
        , android.widget.LinearLayout row
        , androidx.appcompat.widget.AppCompatTextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.row = row;
        this.label = label;
    }
}
