/*
 * Abstract binding for a reaction view that keeps public final references to two barriers, three
 * icons, two guidelines, a constraint container and title, subtitle and count texts. Two static
 * inflate methods create an instance from the layout LayoutIds.reaction_view. The one-argument
 * form delegates to the two-argument form. The concrete object returned is whichever binding the
 * data-binding runtime maps to that layout, cast to this base.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class BaseReactionBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.Barrier startBarrier;
    public final androidx.constraintlayout.widget.Barrier endBarrier;
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    public final androidx.appcompat.widget.AppCompatImageView thirdIcon;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView countText;

    /**
     * Only stores the eleven views; tagging, setting the root tag and invalidating are left to the
     * subclass constructor.
     */
    protected BaseReactionBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier startBarrier
        , androidx.constraintlayout.widget.Barrier endBarrier
        , androidx.appcompat.widget.AppCompatImageView firstIcon
        , androidx.appcompat.widget.AppCompatImageView secondIcon
        , androidx.appcompat.widget.AppCompatImageView thirdIcon
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView countText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.startBarrier = startBarrier;
        this.endBarrier = endBarrier;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
    public static app.binding.BaseReactionBinding inflate(LayoutInflater inflater) {
        // Passes DataBindingUtil's default component so that callers without a custom component
        // get the same result as the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static app.binding.BaseReactionBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root view to a hierarchy itself.
        return ((BaseReactionBinding)ViewDataBinding
            .inflateInternal(inflater, LayoutIds.reaction_view, null, false, bindingComponent));
    }
}
