/*
 * Locates the paging loader's views inside a RelativeLayout root and passes them to
 * ItemPagingLoaderBinding. No variables or observables are bound, so executeBindings only clears
 * the dirty flag that the constructor's invalidateAll set.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class ItemPagingLoaderBindingImpl extends ItemPagingLoaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Slots in the 4-entry array are 1 for load_state_errorMessage, 2 for load_state_progress
        // and 3 for load_state_retry; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.load_state_errorMessage, 1);
        viewIdMap.put(R.id.load_state_progress, 2);
        viewIdMap.put(R.id.load_state_retry, 3);
    }
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, but the constructor's invalidateAll resets it to 1 straight away.
     */
    private long dirtyFlags = -1L;

    public ItemPagingLoaderBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewIdMap));
    }
    private ItemPagingLoaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0
                , (TextView) bindings[1]
                , (ProgressBar) bindings[2]
                , (Button) bindings[3]
        );
        // Index 0 is the root view.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        // Associates this binding with the root view so it can be retrieved from that view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns true for every id even though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound in this layout.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules a pass whose executeBindings returns the flag to zero, so hasPendingBindings
        // is false afterwards.
        requestRebind();
    }
}
