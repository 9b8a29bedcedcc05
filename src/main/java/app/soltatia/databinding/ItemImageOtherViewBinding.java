/*
 * Gives a list item for an image entry typed access to its views. These are an image with its own
 * progress bar and error text, an emoji-capable text input, a chip group, two labels, a content
 * card and an included header binding. The inflate overloads take a parent and an attach flag, as
 * an adapter needs when it inflates into a list. The protected constructor stores several views
 * under field names that differ from their parameter names.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ItemImageOtherViewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Barrier barrierContent;

    @androidx.annotation.NonNull
    public final android.view.View card;

    @androidx.annotation.NonNull
    public final com.vanniktech.emoji.EmojiEditText inputText;

    @androidx.annotation.NonNull
    public final android.widget.TextView imageError;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;

    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardContent;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressImage;

    @androidx.annotation.NonNull
    public final com.google.android.material.chip.ChipGroup reactionsView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLabelOne;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLabelTwo;

    /**
     * A nested binding for an included header layout, declared non-null. Its views are reached
     * through it.
     */
    @NonNull
    public final app.soltatia.databinding.AvatarBinding2 includedHeader;

    // Android Data Binding internal stuff
    protected ItemImageOtherViewBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull androidx.constraintlayout.widget.Barrier barrierContent,
        @NonNull android.view.View viewDivider,
        @NonNull com.vanniktech.emoji.EmojiEditText inputText,
        @NonNull android.widget.TextView textError,
        @NonNull androidx.appcompat.widget.AppCompatImageView imageIcon,
        @NonNull com.google.android.material.card.MaterialCardView cardContent,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
        @NonNull android.widget.ProgressBar progressBar,
        @NonNull com.google.android.material.chip.ChipGroup chipGroupTags,
        @NonNull androidx.appcompat.widget.AppCompatTextView textLabelOne,
        @NonNull androidx.appcompat.widget.AppCompatTextView textLabelTwo,
        @NonNull app.soltatia.databinding.AvatarBinding2 includedHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrierContent = barrierContent;
        // Renames to keep in mind: viewDivider becomes card, textError becomes imageError,
        // imageIcon becomes ivImage, progressBar becomes progressImage and chipGroupTags becomes
        // reactionsView. Callers see only the field names.
        this.card = viewDivider;
        this.inputText = inputText;
        this.imageError = textError;
        this.ivImage = imageIcon;
        this.cardContent = cardContent;
        this.layoutRoot = layoutRoot;
        this.progressImage = progressBar;
        this.reactionsView = chipGroupTags;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.includedHeader = includedHeader;
    }

    @NonNull
    public static ItemImageOtherViewBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. In an adapter, pass the parent list as root and
        // false for attachToRoot so the list adds the item view itself.
        return ItemImageOtherViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageOtherViewBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // With a non-null root, the item's XML layout parameters are resolved against that parent
        // even when it is not attached.
        return (ItemImageOtherViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image_other_view, root, attachToRoot, bindingComponent);
    }


}
