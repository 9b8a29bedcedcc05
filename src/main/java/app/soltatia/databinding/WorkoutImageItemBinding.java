/*
 * Exposes the views of a workout image item, including a card, loading bar, emoji text field,
 * image, error label, count, reaction chips and two extra views. It is created by inflating
 * item_workout_image_view through inflateInternal. The short inflate supplies DataBindingUtil's
 * default component. The protected constructor matches views by position and stores several of
 * them under field names that differ from their parameters.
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

public abstract class WorkoutImageItemBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final ProgressBar progressImage;

    public final EmojiEditText emojiEditText;

    public final AppCompatImageView ivImage;

    public final TextView imageError;

    public final AppCompatTextView countText;

    public final ChipGroup reactionsView;

    /**
     * Filled from the dividerView parameter; it is typed as a plain View, so only View methods are
     * available without a cast.
     */
    public final View startView;

    /**
     * Filled from the overlayView parameter.
     */
    public final View endView;

    /**
     * Position decides each field: descriptionInput goes to emojiEditText, overlayView to endView,
     * titleText to imageError, imageView to ivImage, progressBar to progressImage, chipGroup to
     * reactionsView and dividerView to startView.
     */
    protected WorkoutImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialCardView cardView, EmojiEditText descriptionInput, View overlayView,
                                      TextView titleText, AppCompatImageView imageView, ProgressBar progressBar,
                                      ChipGroup chipGroup, View dividerView, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = cardView;
        this.emojiEditText = descriptionInput;
        this.endView = overlayView;
        this.imageError = titleText;
        this.ivImage = imageView;
        this.progressImage = progressBar;
        this.reactionsView = chipGroup;
        this.startView = dividerView;
        this.countText = countText;
    }

    public static WorkoutImageItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload so that both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WorkoutImageItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding's concrete class is whichever one the data binding library
        // registers for item_workout_image_view.
        return inflateInternal(inflater, R.layout.item_workout_image_view, root, attachToRoot, component);
    }
}
