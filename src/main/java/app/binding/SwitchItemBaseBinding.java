/*
 * Holds the views of a list item with an icon, title, thumbnail image, toggle switch and divider,
 * and inflates that item's layout. Both inflate methods end in inflateInternal with
 * LayoutIds.switchItem; the shorter one supplies the data binding library's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class SwitchItemBaseBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView iconView;
    public final ConstraintLayout container;
    public final FrameLayout containerLayout;
    public final ImageView thumbImage;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView titleView;

    /**
     * The FrameLayout argument becomes containerLayout and the ConstraintLayout becomes container.
     * The order differs from the field declarations, so callers must follow the parameter list.
     */
    protected SwitchItemBaseBinding(Object obj, View view, int i, View view2, AppCompatImageView appCompatImageView, ImageView imageView, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.divider = view2;
        this.iconView = appCompatImageView;
        this.thumbImage = imageView;
        this.toggleSwitch = switchCompat;
        this.titleView = appCompatTextView;
        this.containerLayout = frameLayout;
        this.container = constraintLayout;
    }

    public static SwitchItemBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static SwitchItemBaseBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container. The cast assumes the switchItem layout is bound to this type or a
        // subclass; otherwise it throws ClassCastException.
        return (SwitchItemBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.switchItem, null, false, obj);
    }
}
