/*
 * Binds a view pairing an icon with a Material text field and inflates view_icon_textview to
 * create it. Callers read iconImage, inputLayout and inputText directly. The short inflate
 * supplies the default binding component before calling inflateInternal.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class IconTextViewBinding extends ViewDataBinding {

    public final ImageView iconImage;

    /**
     * The TextInputEditText sits inside inputLayout, so errors and hints are usually set on the
     * layout while the text is read from this field.
     */
    public final TextInputEditText inputText;

    public final TextInputLayout inputLayout;

    /**
     * Parameter order is icon, layout, then edit text, not the field order.
     */
    protected IconTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView iconImage, TextInputLayout inputLayout, TextInputEditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
    }

    public static IconTextViewBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IconTextViewBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates view_icon_textview into root, which is attached only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.view_icon_textview, root, attachToRoot, component);
    }
}
