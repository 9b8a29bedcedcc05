/*
 * Binds a card layout whose only mapped child is a square photo view, and passes that view to its
 * base class. It has no variables, so its rebind cycle sets a dirty flag and clears it when
 * bindings run.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class PhotoCardBinding extends PhotoItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 takes the view with id photo; slot 0 is the card root.
        viewsWithIds.put(R.id.photo, 1);
    }
    // views
    private final CardView card;

    public PhotoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private PhotoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (app.soltatia.widgets.SquareImageView) bindings[1]
            );
        // The root is cast to CardView; a layout with any other root type would throw
        // ClassCastException here.
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 keeps the binding pending until the first pass clears it.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 marks a full rebind, the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so clearing the flag is the whole pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
