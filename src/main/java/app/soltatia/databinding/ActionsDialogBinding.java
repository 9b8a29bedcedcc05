/*
 * Holds typed references to the views of the actions dialog layout and creates the binding by
 * inflating that layout. Callers use inflate: the three-argument form fills in the library's
 * default binding component, and the four-argument form passes the layout resource, parent and
 * attach flag to ViewDataBinding.inflateInternal. That call builds the concrete binding, whose
 * constructor fills these fields. The fields are final, so each one refers to the same view for
 * the binding's whole life.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActionsDialogBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final AppCompatEditText input;

    public final TextView titleText;

    public final AppCompatTextView subtitleText;

    public final MaterialButton confirmButton;

    public final AppCompatTextView messageText;

    public final Space leftSpace;

    public final Space rightSpace;

    public final MaterialButton cancelButton;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    /**
     * Arguments are matched by position, and the parameter order is not the field order, so
     * callers must follow this sequence. The inputText parameter is stored in the input field.
     */
    protected ActionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Barrier barrier, TextView titleText, Guideline startGuideline, Guideline endGuideline,
                                   AppCompatEditText inputText, AppCompatTextView messageText, MaterialButton confirmButton,
                                   MaterialButton cancelButton, Space leftSpace, Space rightSpace,
                                   AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.input = inputText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.subtitleText = subtitleText;
    }

    public static ActionsDialogBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload, so both entry points share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActionsDialogBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root is still used to resolve the layout parameters of the
        // inflated root, but the view is not added to it.
        return inflateInternal(inflater, R.layout.actions_dialog_layout, root, attachToRoot, component);
    }
}
