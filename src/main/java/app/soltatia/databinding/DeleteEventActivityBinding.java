/*
 * Exposes the delete event screen's delete button, challenge list, icon, loading view and message
 * text, and inflates R.layout.activity_delete_event into a binding of this type. Unlike the row
 * bindings, inflate takes no parent: both overloads pass a null root and attachToRoot false, so
 * the caller attaches the view itself.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.ErrorButton;

public abstract class DeleteEventActivityBinding extends ViewDataBinding {

    @NonNull
    public final ErrorButton deleteButton;

    @NonNull
    public final RecyclerView challengeList;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final View loading;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Parameter names differ from the fields, and assignment decides: list fills challengeList and
     * divider fills loading.
     */
    protected DeleteEventActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ErrorButton deleteButton, RecyclerView list,
            AppCompatImageView iconImage, View divider, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.challengeList = list;
        this.iconImage = iconImage;
        this.loading = divider;
        this.messageText = messageText;
    }

    @NonNull
    public static DeleteEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteEventActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DeleteEventActivityBinding>inflateInternal(inflater, R.layout.activity_delete_event, null, false, component);
    }
}
