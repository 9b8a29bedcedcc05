/*
 * Binds a message layout to its parent binding type, handing over a card view, an emoji edit
 * field, a chip group for reactions, and two text views for the message and the date. mapBindings
 * fills a six-slot array from the ids map, with the root ConstraintLayout in slot 0, and the
 * constructor casts the slots to the types the parent expects. The binding keeps no variables, so
 * the rebind scheduled by the constructor's invalidateAll only clears the dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.google.android.material.chip.ChipGroup;
import com.vanniktech.emoji.EmojiEditText;

public class ChatMessageBindingImpl extends MessageMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsById;
    static {
        viewsById = new SparseIntArray();
        viewsById.put(R.id.emojiEditText, 1);
        viewsById.put(R.id.card, 2);
        viewsById.put(R.id.tvMessage, 3);
        viewsById.put(R.id.tvDate, 4);
        viewsById.put(R.id.reactionsView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChatMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsById));
    }
    private ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the card (slot 2) comes first, then the edit
        // field (slot 1), the reactions (slot 5), the date (slot 4) and the message text (slot 3).
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (EmojiEditText) bindings[1]
            , (ChipGroup) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Stays nonzero from construction until the first executeBindings, so hasPendingBindings
     * reports true in that window.
     */
    private long dirtyBits = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyBits != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }
}
