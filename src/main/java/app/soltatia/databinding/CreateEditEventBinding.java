/*
 * Declares typed fields for every view of the create and edit event screen. These include both
 * text inputs, the cover image, a challenge list, two switches, a loading view and the submit
 * button. The static inflate methods build activity_create_edit_event with no parent and without
 * attaching it, so the caller receives a detached root. The subclass produced by inflateInternal
 * supplies the views through the protected constructor.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

public abstract class CreateEditEventBinding extends ViewDataBinding {
    public final AppCompatImageView coverImage;
    public final View loading;
    public final IconEditText descriptionInput;
    public final AppCompatImageView imageView;
    public final AppCompatTextView label;
    public final RecyclerView challengeList;
    public final NestedScrollView scrollView;
    public final PrimaryButton submitButton;
    public final SwitchCompat switch1;
    public final SwitchCompat switch2;
    public final AppCompatTextView hintText;
    public final IconEditText titleInput;

    /**
     * Parameters are ordered differently from the fields, and a subclass must keep this order. The
     * first IconEditText becomes titleInput and the last becomes descriptionInput. The first
     * AppCompatTextView becomes label and the second becomes hintText.
     */
    protected CreateEditEventBinding(Object obj, View view, int i, PrimaryButton primaryButton, RecyclerView recyclerView, IconEditText iconEditText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, View view2, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, SwitchCompat switchCompat, SwitchCompat switchCompat2, AppCompatTextView appCompatTextView2, IconEditText iconEditText2) {
        super(obj, view, i);
        this.submitButton = primaryButton;
        this.challengeList = recyclerView;
        this.titleInput = iconEditText;
        this.coverImage = appCompatImageView;
        this.imageView = appCompatImageView2;
        this.loading = view2;
        this.scrollView = nestedScrollView;
        this.label = appCompatTextView;
        this.switch1 = switchCompat;
        this.switch2 = switchCompat2;
        this.hintText = appCompatTextView2;
        this.descriptionInput = iconEditText2;
    }

    /**
     * Uses the default binding component. There is no parent argument because this layout is
     * always inflated detached.
     */
    public static CreateEditEventBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static CreateEditEventBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (CreateEditEventBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_create_edit_event, null, false, obj);
    }
}
