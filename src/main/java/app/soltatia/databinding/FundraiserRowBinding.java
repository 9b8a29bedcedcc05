/*
 * Gives typed access to a fundraiser row: title, update button, card, cover image, progress bar
 * and three amount texts. The three-argument inflate adds the default binding component and calls
 * the four-argument one, which inflates R.layout.row_challenge_fundraiser through inflateInternal
 * and casts the result.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.SecondaryButton;

/**
 * Abstract, and every field is final and filled once by a subclass through the constructor. The
 * binding therefore always refers to the views of the row it was created with.
 */
public abstract class FundraiserRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final SecondaryButton btnUpdate;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * targetAmount, goalText and percentText are three same-typed views next to each other, and the
     * constructor relies on their order.
     */
    @NonNull
    public final AppCompatTextView targetAmount;
    @NonNull
    public final AppCompatTextView goalText;
    @NonNull
    public final AppCompatTextView percentText;

    /**
     * Swapping two of the trailing AppCompatTextView arguments still compiles, so a wrong order
     * shows up only at runtime. For example, the percentage would appear in goalText.
     */
    protected FundraiserRowBinding(Object _bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, SecondaryButton btnUpdate
            , ConstraintLayout cardLayout, ImageView coverImage, ProgressBar progressBar, AppCompatTextView targetAmount
            , AppCompatTextView goalText, AppCompatTextView percentText) {
        super(_bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.btnUpdate = btnUpdate;
        this.cardLayout = cardLayout;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.targetAmount = targetAmount;
        this.goalText = goalText;
        this.percentText = percentText;
    }

    @NonNull
    public static FundraiserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FundraiserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // attachToRoot takes effect only when root is non-null. With root given and attachToRoot
        // false, root still supplies the layout params for the inflated row.
        return (FundraiserRowBinding) inflateInternal(inflater, R.layout.row_challenge_fundraiser, root, attachToRoot
                , bindingComponent);
    }
}
