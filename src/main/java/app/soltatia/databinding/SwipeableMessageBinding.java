/*
 * Binds a swipeable message item. Like ReactionMessageBinding, it holds an emoji edit text, an
 * image card, a progress bar, error text, a date and reaction chips, and it adds the views with
 * ids startView and endView. There are no variables or includes: mapBindings fills a 10-slot
 * array, and the private constructor hands the views to the superclass and clears the root tag.
 * The dirty mask only marks whether a pass is pending.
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

public class SwipeableMessageBinding extends WorkoutImageItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 9 are set here; the root ConstraintLayout takes slot 0.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.startView, 1);
        VIEW_IDS.put(R.id.endView, 2);
        VIEW_IDS.put(R.id.emojiEditText, 3);
        VIEW_IDS.put(R.id.card, 4);
        VIEW_IDS.put(R.id.ivImage, 5);
        VIEW_IDS.put(R.id.progressImage, 6);
        VIEW_IDS.put(R.id.imageError, 7);
        VIEW_IDS.put(R.id.tvDate, 8);
        VIEW_IDS.put(R.id.reactionsView, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Replaced with 1 by the constructor's invalidateAll; executeBindings then clears it.
     */
    private long dirtyFlags = -1L;

    public SwipeableMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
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

    private SwipeableMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order, so these
        // indexes must stay in step with VIEW_IDS.
        super(bindingComponent, root, 0, (MaterialCardView)bindings[4], (EmojiEditText)bindings[3], (View)bindings[2], (TextView)bindings[7], (AppCompatImageView)bindings[5], (ProgressBar)bindings[6], (ChipGroup)bindings[9], (View)bindings[1], (AppCompatTextView)bindings[8]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first, data-free pass.
        this.invalidateAll();
    }
}
