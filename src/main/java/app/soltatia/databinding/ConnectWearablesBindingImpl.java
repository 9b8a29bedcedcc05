/*
 * Maps the views of the wearable-connection onboarding layout into the fields of
 * OnboardingConnectWearablesBinding. mapBindings fills a 12-slot array, using viewIdMap to place
 * each id, and the constructor casts the slots into the superclass fields. The layout binds no
 * variables, so the dirty flag only records whether the pass scheduled by construction or
 * invalidateAll has run, and executeBindings just clears it.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.ErrorPage;
import app.soltatia.widgets.buttons.LeftAlignButton;

public class ConnectWearablesBindingImpl extends OnboardingConnectWearablesBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Each entry sends a view id to its array slot. For example, R.id.btnGarmin goes to slot
        // 5, which the constructor passes as garminButton, and btnFitbit goes to slot 6 for
        // fitbitButton.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.loading, 2);
        viewIdMap.put(R.id.header, 3);
        viewIdMap.put(R.id.subheader, 4);
        viewIdMap.put(R.id.btnGarmin, 5);
        viewIdMap.put(R.id.btnFitbit, 6);
        viewIdMap.put(R.id.btnNoWearable, 7);
        viewIdMap.put(R.id.errorPage, 8);
        viewIdMap.put(R.id.syncLoading, 9);
        viewIdMap.put(R.id.progress, 10);
        viewIdMap.put(R.id.label, 11);
    }
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ConnectWearablesBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includes, viewIdMap));
    }
    private ConnectWearablesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slot 1 has no entry in viewIdMap yet still becomes loadingLayout; slot 0 is kept apart
        // as the root.
        super(bindingComponent, view, 0
                , (LeftAlignButton) bindings[6]
                , (LeftAlignButton) bindings[5]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (ErrorPage) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (View) bindings[2]
                , (ProgressBar) bindings[10]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[9]
        );
        // Clears the plain tag on the loading layout once the view has been found.
        loadingLayout.setTag(null);
        // Index 0 is the root view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reports every variable id as handled, although nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no view is touched.
        synchronized (this) {
            dirtyFlags = 0;
        }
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
            // Any nonzero value works here, since hasPendingBindings only tests for zero.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
