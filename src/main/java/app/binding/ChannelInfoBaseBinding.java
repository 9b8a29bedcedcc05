/*
 * Holds typed references to the views of a channel information screen: a cover view, a title, six
 * dividers and five rows, each row with its container and some mix of icon, image, text, value
 * text and switch. A subclass maps the inflated layout and passes the views through the
 * constructor, which only stores them. Because they are public final fields, callers read the
 * views directly and the references never change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class ChannelInfoBaseBinding extends ViewDataBinding {
    /**
     * Widget from the chat UI kit shown at the top of the screen; ChannelInfoBindingImpl fills it
     * from slot 1.
     */
    public final ChannelCoverView coverView;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final View fifthDivider;
    public final View sixthDivider;
    public final AppCompatImageView fifthRowIcon;
    public final AppCompatImageView thirdRowIcon;
    public final AppCompatImageView firstRowIcon;
    public final ImageView firstRowImage;
    /**
     * ChannelInfoBindingImpl fills this from the view with id trailingImage, not from an id named
     * after the third row.
     */
    public final ImageView thirdRowImage;
    public final AppCompatImageView secondRowIcon;
    public final AppCompatImageView fourthRowIcon;
    public final ConstraintLayout fifthRow;
    public final ConstraintLayout thirdRow;
    public final ConstraintLayout firstRow;
    public final ConstraintLayout secondRow;
    /**
     * The only switch in the layout, placed on the second row.
     */
    public final SwitchCompat secondRowSwitch;
    public final ConstraintLayout fourthRow;
    public final AppCompatTextView titleText;
    public final AppCompatTextView fifthRowText;
    public final AppCompatTextView thirdRowValueText;
    public final AppCompatTextView thirdRowText;
    public final AppCompatTextView firstRowText;
    public final AppCompatTextView secondRowText;
    public final AppCompatTextView fourthRowText;

    /**
     * Many parameters share a type: six View dividers, five ConstraintLayout rows, five
     * AppCompatImageView icons and seven AppCompatTextView texts. A caller that swaps two of the
     * same type still compiles and puts the wrong view in a field. ChannelInfoBindingImpl relies
     * on this exact parameter order, which differs from the field declaration order.
     */
    protected ChannelInfoBaseBinding(Object obj, View view, int i, ChannelCoverView coverView, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider, View fifthDivider, View sixthDivider, AppCompatImageView fifthRowIcon, AppCompatImageView thirdRowIcon, AppCompatImageView firstRowIcon, ImageView firstRowImage, ImageView thirdRowImage, AppCompatImageView secondRowIcon, AppCompatImageView fourthRowIcon, ConstraintLayout fifthRow, ConstraintLayout thirdRow, ConstraintLayout firstRow, ConstraintLayout secondRow, SwitchCompat secondRowSwitch, ConstraintLayout fourthRow, AppCompatTextView titleText, AppCompatTextView fifthRowText, AppCompatTextView thirdRowValueText, AppCompatTextView thirdRowText, AppCompatTextView firstRowText, AppCompatTextView secondRowText, AppCompatTextView fourthRowText) {
        // The int passed on is the count of observable local fields; the subclass passes 0.
        super(obj, view, i);
        this.coverView = coverView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.fifthRowIcon = fifthRowIcon;
        this.thirdRowIcon = thirdRowIcon;
        this.firstRowIcon = firstRowIcon;
        this.firstRowImage = firstRowImage;
        this.thirdRowImage = thirdRowImage;
        this.secondRowIcon = secondRowIcon;
        this.fourthRowIcon = fourthRowIcon;
        this.fifthRow = fifthRow;
        this.thirdRow = thirdRow;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.secondRowSwitch = secondRowSwitch;
        this.fourthRow = fourthRow;
        this.titleText = titleText;
        this.fifthRowText = fifthRowText;
        this.thirdRowValueText = thirdRowValueText;
        this.thirdRowText = thirdRowText;
        this.firstRowText = firstRowText;
        this.secondRowText = secondRowText;
        this.fourthRowText = fourthRowText;
    }
}
