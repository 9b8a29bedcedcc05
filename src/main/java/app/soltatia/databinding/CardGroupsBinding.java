/*
 * Holds final references to the views of a card with four icon-and-label entries, three
 * ConstraintLayout groups, a background view and six plain views. It declares no inflate method
 * and no binding logic. A concrete subclass supplies the views through the protected constructor,
 * and callers read the public fields directly.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardGroupsBinding extends ViewDataBinding {

    public final View backgroundView;

    public final MaterialCardView cardView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call on
     * a group shows or hides its whole set.
     */
    public final Group groupFour;

    public final Group groupOne;

    public final Group groupThree;

    public final AppCompatImageView iconFour;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconTwo;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelTwo;

    public final View viewOne;

    public final View viewThree;

    public final View viewTwo;

    public final View viewFour;

    public final View viewFive;

    public final View viewSix;

    /**
     * Arguments are matched by position, and this order differs from the field order. viewOne and
     * viewThree follow cardView, the groups and icons run four, one, three (then iconTwo), and
     * viewTwo comes only after the icons. A subclass must pass views in exactly this sequence.
     */
    protected CardGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                View backgroundView, MaterialCardView cardView, View viewOne, View viewThree, Group groupFour,
                                Group groupOne, Group groupThree, AppCompatImageView iconFour,
                                AppCompatImageView iconOne, AppCompatImageView iconThree, AppCompatImageView iconTwo,
                                View viewTwo, View viewFour, View viewFive, View viewSix, AppCompatTextView labelFour,
                                AppCompatTextView labelOne, AppCompatTextView labelThree, AppCompatTextView labelTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.cardView = cardView;
        this.viewOne = viewOne;
        this.viewThree = viewThree;
        this.groupFour = groupFour;
        this.groupOne = groupOne;
        this.groupThree = groupThree;
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.viewTwo = viewTwo;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
    }
}
