/*
 * Binds a fundraiser row to its parent binding type: a title, link text, an icon, raised and
 * target amounts, a progress bar, an update button and the card root. The constructor builds an
 * eight-slot array from the id map and passes each cast slot to the parent, which stores the root
 * as cardLayout. A rebind applies no variables and field changes are declined, so only the dirty
 * flag changes.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.buttons.SecondaryButton;

import com.appsflyer.R;

public class FundraiserBindingImpl extends FundraiserRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsById;
    static {
        viewsById = new SparseIntArray();
        // The bare R in this file is the imported one, so title and icon resolve through it, while
        // the other ids are qualified with app.soltatia.R. Both sets must match the ids used in
        // the layout.
        viewsById.put(R.id.title, 1);
        viewsById.put(app.soltatia.R.id.url, 2);
        viewsById.put(R.id.icon, 3);
        viewsById.put(app.soltatia.R.id.amountRaised, 4);
        viewsById.put(app.soltatia.R.id.targetAmount, 5);
        viewsById.put(app.soltatia.R.id.progressBar, 6);
        viewsById.put(app.soltatia.R.id.btnUpdate, 7);
    }

    public FundraiserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsById));
    }
    private FundraiserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (SecondaryButton) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // cardLayout is the parent's field, set from slot 0 by the call above.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }
}
