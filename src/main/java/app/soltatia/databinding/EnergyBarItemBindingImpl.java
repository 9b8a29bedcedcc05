/*
 * Concrete binding for an energy-bar item whose root is itself the background frame, so it keeps
 * no separate root-layout field. A static id table drives mapBindings, and the constructor casts
 * the resulting slots into the parent's fields. There are no variables, so rebinding only toggles
 * a dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class EnergyBarItemBindingImpl extends EnergyBarItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indexes here are the slots that mapBindings fills. Index 0 is taken by the root view
        // itself.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.image_energy, 2);
        sViewsWithIds.put(R.id.view_start, 3);
        sViewsWithIds.put(R.id.view_end, 4);
    }

    private long dirtyFlags = -1L;

    public EnergyBarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root plus the four ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnergyBarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // viewBg is the root view, so its inflation tag is cleared here, before setRootTag
        // attaches this binding to the root.
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requests a bind pass, which later runs executeBindings and resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial -1, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so this returns false and a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
