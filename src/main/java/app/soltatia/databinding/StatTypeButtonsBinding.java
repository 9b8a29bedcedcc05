/*
 * Holds three buttons together with a TimeBasedStatType and one click listener per button. The
 * state fields are protected and have no setters here, so a subclass is responsible for filling
 * them and wiring them to the buttons.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.soltatia.uimodel.profile.TimeBasedStatType;

public abstract class StatTypeButtonsBinding extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    /**
     * Starts null until a subclass assigns it.
     */
    protected TimeBasedStatType statType;

    protected View.OnClickListener firstClickListener;

    protected View.OnClickListener secondClickListener;

    protected View.OnClickListener thirdClickListener;

    /**
     * The buttons are passed in first, second, third order and stored unchanged.
     */
    protected StatTypeButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button firstButton, Button secondButton, Button thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
