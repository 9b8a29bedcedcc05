/*
 * Concrete binding for the profile activity layout, with a toolbar area, back image, title, option
 * image and a fragment container. The public constructor maps six views and passes them to the
 * private constructor, which hands five to ProfileActivityBinding and keeps the root
 * ConstraintLayout. Dirty state lives in mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it. onFieldChange returns false, so observable field
 * changes never trigger a rebind here.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class ProfileActBinding extends ProfileActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 5; slot 0 is the root layout, found by its tag.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.image_back, 2);
        viewsWithIds.put(R.id.screen_title, 3);
        viewsWithIds.put(R.id.screen_option, 4);
        viewsWithIds.put(R.id.profile_act_fragment_container, 5);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    /**
     * mapBindings is asked for six slots, matching the highest index 5 plus one.
     */
    public ProfileActBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false tells the library that the change needs no rebind; with a local field count of 0,
        // nothing is observed anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting a nonzero value before requestRebind keeps hasPendingBindings true until the
            // scheduled pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ProfileActBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slots go to the superclass in its parameter order: 2 back image, 5 container, 4 screen
        // option, 3 title, 1 toolbar view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.fragment.app.FragmentContainerView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping, then setRootTag stores this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
