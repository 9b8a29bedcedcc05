/*
 * Binds a habit suggestion row made of an icon, a spacer, a title and a subtitle, and inflates
 * row_habit_suggestion to create it. The shorter inflate uses the default binding component and
 * the longer one passes the layout id to inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.soltatia.R;

public abstract class HabitSuggestionRowBinding extends ViewDataBinding {

    public final ImageView iconImage;

    /**
     * This Space comes from androidx.legacy.widget, not android.widget, so any code that casts or
     * swaps it must use that class.
     */
    public final Space spacer;

    public final TextView titleText;

    public final TextView subtitleText;

    protected HabitSuggestionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView iconImage, Space spacer, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static HabitSuggestionRowBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HabitSuggestionRowBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot controls whether the row is added to root at once; list adapters normally
        // pass false.
        return inflateInternal(inflater, R.layout.row_habit_suggestion, root, attachToRoot, component);
    }
}
