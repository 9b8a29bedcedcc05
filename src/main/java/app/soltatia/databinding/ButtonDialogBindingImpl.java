/*
 * Concrete binding that fills CustomConfirmationDialogBinding's button and title fields from a
 * three-slot array built by walking a LinearLayoutCompat root. The title id is read from the
 * imported library R class, and the button id is read from the app's own R class. There are no
 * variables, so each bind pass only resets the dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class ButtonDialogBindingImpl extends CustomConfirmationDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        // These slot numbers drive the casts in the private constructor: bindings[1] becomes the
        // TextView title and bindings[2] becomes the PrimaryButton.
        sViewsWithIds.put(app.soltatia.R.id.btnOk, 2);
    }

    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L;

    public ButtonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: index 0 for the root layout plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.soltatia.widgets.buttons.PrimaryButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the argument is not stored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
