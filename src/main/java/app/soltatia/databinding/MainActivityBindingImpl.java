/*
 * Concrete binding for the home activity layout. It fills ActivityHomeBinding's bottom navigation,
 * main content, fragment container and progress view from slots produced by mapBindings, and it
 * keeps the CoordinatorLayout root privately. There are no variables, so the rebind cycle only
 * resets the dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class MainActivityBindingImpl extends ActivityHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress view is cast to a plain View in the constructor, so any view type under
        // this id is accepted.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.nav_host_container, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout6;
    private long dirtyFlags = -1L;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the CoordinatorLayout root in slot 0 and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The root is kept only so its inflation tag can be cleared; no other code here reads it.
        this.rootLayout6 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this layout has no individual expressions to
                // track.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the constructor onward until executeBindings has reset the flag to
            // zero.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings just marks the state
            // clean under the same lock that invalidateAll uses.
            this.dirtyFlags = 0;
        }
    }
}
