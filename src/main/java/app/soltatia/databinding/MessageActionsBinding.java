/*
 * Binds the message actions card, a MaterialCardView at slot 0 holding copy, save, delete and
 * reaction rows, each made of a group, icon, label, separator and touch view. It has no includes
 * and no variables, so the binding only holds view references. mapBindings fills a 19-slot array,
 * the private constructor passes the views to the superclass, and the dirty mask only records
 * whether a pass is still pending.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class MessageActionsBinding extends CardGroupsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // No layouts are included, so mapBindings works from the id table alone.
        INCLUDES = null;
        // Slots 1 to 18 come from this table; slot 0 is filled from the root card view.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(app.soltatia.R.id.groupCopy, 1);
        VIEW_IDS.put(app.soltatia.R.id.groupDelete, 2);
        VIEW_IDS.put(app.soltatia.R.id.groupSave, 3);
        VIEW_IDS.put(app.soltatia.R.id.ivReaction, 4);
        VIEW_IDS.put(app.soltatia.R.id.tvReaction, 5);
        VIEW_IDS.put(app.soltatia.R.id.addReactionView, 6);
        VIEW_IDS.put(app.soltatia.R.id.separatorCopy, 7);
        VIEW_IDS.put(app.soltatia.R.id.ivCopy, 8);
        VIEW_IDS.put(app.soltatia.R.id.tvCopy, 9);
        VIEW_IDS.put(app.soltatia.R.id.copyView, 10);
        VIEW_IDS.put(app.soltatia.R.id.separatorSave, 11);
        VIEW_IDS.put(app.soltatia.R.id.ivSave, 12);
        VIEW_IDS.put(app.soltatia.R.id.tvSave, 13);
        VIEW_IDS.put(app.soltatia.R.id.saveView, 14);
        VIEW_IDS.put(app.soltatia.R.id.separatorDelete, 15);
        VIEW_IDS.put(app.soltatia.R.id.ivDelete, 16);
        VIEW_IDS.put(app.soltatia.R.id.tvDelete, 17);
        VIEW_IDS.put(app.soltatia.R.id.deleteView, 18);
    }

    /**
     * All bits are set until invalidateAll in the constructor sets the mask to 1.
     */
    private long dirtyFlags = -1L;

    public MessageActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, because no view depends on data.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a pass that will clear the single flag set above.
        this.requestRebind();
    }

    private MessageActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[6], (MaterialCardView)bindings[0], (View)bindings[10], (View)bindings[18], (Group)bindings[1], (Group)bindings[2], (Group)bindings[3], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[16], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[12], (View)bindings[14], (View)bindings[7], (View)bindings[15], (View)bindings[11], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[13]);
        // The card is the root; its layout tag is cleared before setRootTag ties root to this
        // binding.
        this.cardView.setTag(null);
        this.setRootTag(root);
        // Leaves one flag pending, so the first frame runs an empty pass that clears it.
        this.invalidateAll();
    }
}
