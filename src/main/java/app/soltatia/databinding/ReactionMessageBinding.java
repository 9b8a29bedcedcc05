/*
 * Binds a message item whose root ConstraintLayout holds an emoji edit text, an image card with
 * its progress bar and error text, a date label and a chip group of reactions. There are no
 * variables or includes. mapBindings fills an 8-slot array, the views go to the superclass, and
 * the dirty mask only marks whether the first pass has run.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.vanniktech.emoji.EmojiEditText;

public class ReactionMessageBinding extends MeImageItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 7 are set here; slot 0, the root layout, needs no entry.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.emojiEditText, 1);
        VIEW_IDS.put(R.id.card, 2);
        VIEW_IDS.put(R.id.ivImage, 3);
        VIEW_IDS.put(R.id.progressImage, 4);
        VIEW_IDS.put(R.id.imageError, 5);
        VIEW_IDS.put(R.id.tvDate, 6);
        VIEW_IDS.put(R.id.reactionsView, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Overwritten with 1 by invalidateAll at the end of the constructor.
     */
    private long dirtyFlags = -1L;

    public ReactionMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private ReactionMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView)bindings[2], (EmojiEditText)bindings[1], (TextView)bindings[5], (AppCompatImageView)bindings[3], (ProgressBar)bindings[4], (ChipGroup)bindings[7], (AppCompatTextView)bindings[6]);
        // Kept so the constructor can clear the root's layout tag; setRootTag then tags root with
        // this binding.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
