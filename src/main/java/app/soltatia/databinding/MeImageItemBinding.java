/*
 * Exposes the views of an image item, including a card, a loading bar, an emoji text field, the
 * image, an error label, a count and a chip group of reactions. The item is created by inflating
 * item_image_me_view through inflateInternal. The three-argument inflate uses the default binding
 * component, and the protected constructor stores each view under a field whose name can differ
 * from its parameter.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.vanniktech.emoji.EmojiEditText;

public abstract class MeImageItemBinding extends ViewDataBinding {

    public final MaterialCardView card;

    /**
     * ProgressBar shown while the image loads; its visibility is managed by calling code, as this
     * class sets none.
     */
    public final ProgressBar progressImage;

    public final EmojiEditText emojiEditText;

    public final AppCompatImageView ivImage;

    public final TextView imageError;

    public final AppCompatTextView countText;

    /**
     * ChipGroup that holds reaction chips; callers add and remove the chips themselves.
     */
    public final ChipGroup reactionsView;

    /**
     * Parameters map by position, not by name: descriptionInput becomes emojiEditText, titleText
     * becomes imageError, imageView becomes ivImage, progressBar becomes progressImage and
     * chipGroup becomes reactionsView.
     */
    protected MeImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialCardView cardView, EmojiEditText descriptionInput, TextView titleText,
                                 AppCompatImageView imageView, ProgressBar progressBar, ChipGroup chipGroup,
                                 AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = cardView;
        this.emojiEditText = descriptionInput;
        this.imageError = titleText;
        this.ivImage = imageView;
        this.progressImage = progressBar;
        this.reactionsView = chipGroup;
        this.countText = countText;
    }

    public static MeImageItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MeImageItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot, Object component) {
        // The returned object is the concrete binding that the data binding library maps to
        // item_image_me_view.
        return inflateInternal(inflater, R.layout.item_image_me_view, root, attachToRoot, component);
    }
}
